/*
 * Robolectric tests for StatusActivity and StatusICEActivity. Each test stores values through
 * prefs(), opens a screen and checks what it shows: field texts, defaults for unset slots, and the
 * ACTION_CALL intents its buttons start. The last test checks that the disclaimer dialog appears
 * once and is not shown again after it is accepted.
 */
package com.quarodor.icenok;

import static com.quarodor.icenok.Screens.open;
import static com.quarodor.icenok.Screens.prefs;
import static com.quarodor.icenok.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The tests rely on each one starting with empty preferences, which Robolectric gives by default;
 * the defaults and first-run checks depend on this.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {

    /**
     * Only MED1, MED2, ALL1 and the fourth contact are filled, so the other medication, allergy
     * and contact slots keep their unset values.
     */
    private static void storeDetails() {
        prefs().edit().putString("NAME", "Ann Lee").putString("ADDRESS", "1 High St").putString("DOB", "1/2/1980")
                .putString("NHSNUMBER", "943 476 5919").putString("MED1", "Aspirin").putString("MED2", "Insulin")
                .putString("ALL1", "Penicillin").putString("CURRENTHISTORY", "Diabetes").putString("PASTHISTORY", "Asthma")
                .putString("ADDITIONAL", "Organ donor").putString("ICE4NAME", "Bob").putString("ICE4NUM", "07700900004")
                .commit();
    }

    private static void assertShowsDetails(Activity screen) {
        assertEquals("Ann Lee", text(screen, R.id.textView3));
        assertEquals("1 High St", text(screen, R.id.textView5));
        assertEquals("1/2/1980", text(screen, R.id.textView7));
        assertEquals("943 476 5919", text(screen, R.id.textView9));
        // Ten medication slots are joined with commas, so two filled slots give "Aspirin,Insulin"
        // followed by eight commas.
        assertEquals("Aspirin,Insulin,,,,,,,,", text(screen, R.id.textView16));
        assertEquals("Penicillin,,,,,,,,,", text(screen, R.id.textView18));
        assertEquals("Diabetes", text(screen, R.id.textView20));
        assertEquals("Asthma", text(screen, R.id.textView22));
        assertEquals("Organ donor", text(screen, R.id.textView24));
        assertEquals("07700900004", text(screen, R.id.textView14));
        assertEquals("Call Bob", text(screen, R.id.button4));
        // ICE1NUM is never stored here, so button1 is expected to show the emergency label rather
        // than a contact name.
        assertEquals("Call Emergency Number 999", text(screen, R.id.button1));
    }

    /**
     * Button n should dial ICEnNUM. For example, i=0 clicks button1 and expects "tel:07700900001".
     * getNextStartedActivity removes the intent it returns, so each pass reads only that click's
     * intent.
     */
    private static void assertCallsEachContact(Activity screen) {
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};
        for (int i = 0; i < 4; i++) {
            screen.findViewById(buttons[i]).performClick();
            Intent call = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:0770090000" + (i + 1), call.getDataString());
        }
    }

    private static void storeNumbers() {
        for (int i = 1; i <= 4; i++) {
            // Slot i gets "0770090000" + i, which matches the tel: strings expected in
            // assertCallsEachContact.
            prefs().edit().putString("ICE" + i + "NUM", "0770090000" + i).commit();
        }
    }

    @Test
    public void myDetailsShowsStoredDetails() {
        storeDetails();
        assertShowsDetails(open(StatusActivity.class));
    }

    @Test
    public void myDetailsCallsTheNumberShownForEachButton() {
        storeNumbers();
        assertCallsEachContact(open(StatusActivity.class));
    }

    @Test
    public void contactCardStartedByTheHostShowsDetailsAndCalls() {
        storeDetails();
        Intent host = new Intent(RuntimeEnvironment.getApplication(), StatusICEActivity.class);
        assertShowsDetails(Robolectric.buildActivity(StatusICEActivity.class, host).setup().get());
        // The numbers are stored only after the details check, and a new activity is built so that
        // it reads them when it starts.
        storeNumbers();
        assertCallsEachContact(Robolectric.buildActivity(StatusICEActivity.class, host).setup().get());
    }

    @Test
    public void unsetSlotsFallBackToPromptAndEmpty() {
        StatusActivity empty = open(StatusActivity.class);
        assertEquals("Enter your details", text(empty, R.id.textView3));
        assertEquals("Enter your details,,,,,,,,,", text(empty, R.id.textView16));
        // An unset number is expected to display as "999".
        assertEquals("999", text(empty, R.id.textView12));
        assertEquals("Call Emergency Number 999", text(empty, R.id.button3));

        // Only the third slot is filled, so the first slot shows the prompt and slots two and four
        // to ten stay empty.
        prefs().edit().putString("MED3", "Aspirin").commit();
        for (int i = 1; i <= 10; i++) {
            prefs().edit().putString("ALL" + i, "A" + i).commit();
        }
        StatusActivity filled = open(StatusActivity.class);
        assertEquals("Enter your details,,Aspirin,,,,,,,", text(filled, R.id.textView16));
        // With all ten allergy slots filled, the text has ten values and nine commas.
        assertEquals("A1,A2,A3,A4,A5,A6,A7,A8,A9,A10", text(filled, R.id.textView18));
    }

    @Test
    public void disclaimerShowsOnTheFirstRunOnly() {
        open(StatusActivity.class);
        AlertDialog disclaimer = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(disclaimer.isShowing());
        ShadowAlertDialog shown = shadowOf(disclaimer);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.disclaimer), shown.getMessage().toString());
        disclaimer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any pending work from the click before the dialog's state is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(disclaimer.isShowing());

        open(StatusActivity.class);
        open(StatusICEActivity.class);
        // The latest dialog is still the same object, so neither screen created a new disclaimer
        // once the first one was accepted.
        assertSame(disclaimer, ShadowAlertDialog.getLatestAlertDialog());
    }
}
