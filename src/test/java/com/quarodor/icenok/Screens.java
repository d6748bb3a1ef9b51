package com.quarodor.icenok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens screens the way the app does and reads or types into their views. */
final class Screens {

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the activity that the given intent, started by the app, names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a button of Enter Details and opens the screen it starts. */
    static Activity fromEnterDetails(int button) throws ClassNotFoundException {
        EnterdetailsActivity enter = open(EnterdetailsActivity.class);
        enter.findViewById(button).performClick();
        return open(shadowOf(enter).getNextStartedActivity());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
