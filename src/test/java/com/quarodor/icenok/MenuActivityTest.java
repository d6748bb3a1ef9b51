/*
 * Tests the tab menu. It checks which activity each tab's intent names, which screen opens first,
 * the log line written on start, the error path when adding a tab throws, and that the settings
 * tab clears preferences. FailingTabHost takes the place of TabHost's addTab only in the test
 * whose Config names it.
 */
package com.quarodor.icenok;

import static com.quarodor.icenok.Screens.open;
import static com.quarodor.icenok.Screens.prefs;
import static com.quarodor.icenok.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /** A TabHost whose addTab fails, as building the tabs can. */
    @Implements(TabHost.class)
    public static class FailingTabHost extends ShadowTabHost {
        @Implementation
        protected void addTab(TabHost.TabSpec spec) {
            // The failure test looks for this exception's class name in the EasyTracker log.
            throw new ArrayIndexOutOfBoundsException("no tab");
        }
    }

    /**
     * Looks up a spec by the string of a resource id and returns the intent behind its content.
     */
    private static Intent tab(MenuActivity menu, int tag) {
        return shadowOf(shadowOf(menu.getTabHost()).getSpecByTag(menu.getString(tag))).getContentAsIntent();
    }

    @Test
    public void buildsThreeTabsAndOpensMyDetailsFirst() throws Exception {
        MenuActivity menu = open(MenuActivity.class);
        ShadowTabHost tabs = shadowOf(menu.getTabHost());

        assertEquals(EnterdetailsActivity.class.getName(), tab(menu, R.string.enter_details).getComponent().getClassName());
        assertEquals(SettingsActivity.class.getName(), tab(menu, R.string.settings).getComponent().getClassName());
        // No spec is tagged First Aid Tips, so the menu has no tips tab.
        assertNull(tabs.getSpecByTag("First Aid Tips"));
        // The first EasyTracker message ends with start followed by the menu's class name.
        assertTrue(ShadowLog.getLogsForTag("EasyTracker").get(0).msg.endsWith("start " + MenuActivity.class.getName()));

        Activity first = open(shadowOf(tabs.getCurrentTabSpec()).getContentAsIntent());
        assertTrue(first instanceof StatusActivity);
        // StatusActivity opens first and, with empty preferences, shows 999 in textView11.
        assertEquals("999", text(first, R.id.textView11));
    }

    @Test
    @Config(shadows = MenuActivityTest.FailingTabHost.class)
    public void tabFailureIsReportedAndOpensErrorScreen() throws Exception {
        // Runs create only; the tab failure happens there and leaves the menu finishing.
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).create().get();

        assertTrue(menu.isFinishing());
        assertTrue(ShadowLog.getLogsForTag("EasyTracker").get(0).msg.contains("ArrayIndexOutOfBoundsException"));
        // The activity started on failure shows the warningmessage string.
        Activity error = open(shadowOf(menu).getNextStartedActivity());
        assertEquals(error.getString(R.string.warningmessage), text(error, R.id.textView1));
    }

    @Test
    public void settingsTabClearsStoredDetails() throws Exception {
        // Seeds two keys so the clear has something to remove.
        prefs().edit().putString("NAME", "Ann").putString("ICE1NUM", "0123").commit();
        Activity settings = open(tab(open(MenuActivity.class), R.string.settings));

        settings.findViewById(R.id.button1).performClick();

        assertTrue(prefs().getAll().isEmpty());
        assertEquals("Your details have been cleared", ShadowToast.getTextOfLatestToast());
        StatusActivity status = open(StatusActivity.class);
        // After clearing, StatusActivity falls back to its defaults: Enter your details as the
        // name and 999 in textView11.
        assertEquals("Enter your details", text(status, R.id.textView3));
        assertEquals("999", text(status, R.id.textView11));
    }
}
