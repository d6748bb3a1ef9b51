/*
 * Nothing is asserted, so the run passes unless a step throws. The Robolectric shadows read what a
 * real TabHost keeps internal: each spec's indicator label and the intent behind its content. The
 * native graphics mode lets the decor view draw real pixels into the bitmap.
 */
package com.quarodor.icenok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches MenuActivity in Robolectric, opens the current tab's screen as the TabHost
 * would, prints the tab labels and the screen's texts, and saves a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        TabHost tabHost = menu.getTabHost();
        // Each tag is the resolved string of a resource id, so it must equal the tag MenuActivity
        // gave that spec.
        for (int tag : new int[] {R.string.view_details, R.string.enter_details, R.string.settings}) {
            System.out.println("Tab: " + shadowOf(shadowOf(tabHost).getSpecByTag(menu.getString(tag))).getIndicatorLabel());
        }
        // The current tab's content is read as an intent, which the next two lines turn into a
        // running activity.
        Intent intent = shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getContentAsIntent();
        // Resolves the class named by the intent's component; asSubclass throws ClassCastException
        // if that class is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Building with the intent keeps any extras the tab put on it.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        System.out.println("Screen: " + screen.getSimpleName());
        View root = activity.getWindow().getDecorView();
        print(root);
        // setup has laid out the decor view, so its size sizes the bitmap; a zero width or height
        // would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path is resolved against the working directory, and the target directory
        // must already exist or the stream cannot open.
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    private static void print(View view) {
        // Buttons and edit texts extend TextView, so their labels and contents print too; empty
        // texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Walks depth first, visiting children in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
