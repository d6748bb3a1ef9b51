/*
 * Tests the ICE contact screen that Enter Details button1 opens. It covers picking contacts from
 * ContactsProvider, registered under the contacts authority, saving slots with the finish button,
 * and texting a shown number through the shadowed SmsManager. The Before method runs before every
 * test, so each one starts with the provider registered, no recorded SMS and a newly opened
 * contact screen.
 */
package com.quarodor.icenok;

import static com.quarodor.icenok.Screens.fromEnterDetails;
import static com.quarodor.icenok.Screens.open;
import static com.quarodor.icenok.Screens.prefs;
import static com.quarodor.icenok.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telephony.SmsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ICEcontactActivityTest {

    /** The device's contacts: contact 7 is Ann with a mobile number, contact 8 is Bob with none. */
    public static class ContactsProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Paths starting with /data/phones are phone lookups; every other query is treated as
            // a contact lookup by the uri's last segment.
            if (uri.getPath().startsWith("/data/phones")) {
                MatrixCursor phones = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.DATA});
                // Only contact 7 gets a row, and only when the selection ends with the mobile
                // type; a lookup for 8, or one not filtered to mobile, gets an empty cursor.
                if (args[0].equals("7") && selection.endsWith("= " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)) {
                    phones.addRow(new Object[] {"07700900123"});
                }
                return phones;
            }
            String id = uri.getLastPathSegment();
            MatrixCursor contact = new MatrixCursor(new String[] {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME});
            // Any id other than 7 is named Bob.
            contact.addRow(new Object[] {id, id.equals("7") ? "Ann" : "Bob"});
            return contact;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private Activity contacts;

    @Before
    public void openFromEnterDetails() throws Exception {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // Clears any recorded message, so sendSms reports only what this test sends, or null.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        contacts = fromEnterDetails(R.id.button1);
        assertTrue(contacts instanceof ICEcontactActivity);
    }

    /**
     * Clicks a pick button, checks it starts a picker on the contacts uri, then answers with the
     * given result code and that uri with the contact id appended.
     */
    private void pick(int button, int result, String contactId) {
        contacts.findViewById(button).performClick();
        Intent picker = shadowOf(contacts).getNextStartedActivity();
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.getData());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactId);
        shadowOf(contacts).receiveResult(picker, result, new Intent().setData(contact));
    }

    private ShadowSmsManager.TextSmsParams sendSms(boolean telephony, int button, int answer) {
        // Sets whether the device reports telephony. With telephony, a confirmation dialog appears
        // and is answered with the given button; without it, no dialog is clicked.
        shadowOf(contacts.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, telephony);
        contacts.findViewById(button).performClick();
        if (telephony) {
            ShadowAlertDialog.getLatestAlertDialog().getButton(answer).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Null when nothing has been sent since setup.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    @Test
    public void pickedContactIsSavedAndShownOnMyDetails() {
        // button3 fills the third slot, shown in textView7 and textView8.
        pick(R.id.button3, Activity.RESULT_OK, "7");
        assertEquals("Ann", text(contacts, R.id.textView7));
        assertEquals("07700900123", text(contacts, R.id.textView8));

        // button5 saves the slots and closes the screen.
        contacts.findViewById(R.id.button5).performClick();

        assertTrue(contacts.isFinishing());
        assertEquals("Ann", prefs().getString("ICE3NAME", null));
        // The untouched first slot still saves its shown default name, so ICE1NAME is set too.
        assertEquals("Emergency Services", prefs().getString("ICE1NAME", null));
        StatusActivity status = open(StatusActivity.class);
        // StatusActivity labels the call button with Call followed by the saved name.
        assertEquals("Call Ann", text(status, R.id.button3));
        assertEquals("07700900123", text(status, R.id.textView13));
    }

    @Test
    public void cancelledPickOrNoMobileKeepsTheShownNumberAndBackSavesNothing() {
        // A cancelled pick leaves slot one at its defaults, Emergency Services and 999.
        pick(R.id.button1, Activity.RESULT_CANCELED, "7");
        assertEquals("Emergency Services", text(contacts, R.id.textView3));
        assertEquals("999", text(contacts, R.id.textView4));

        // Bob has no mobile number, so the name changes but the number stays 999.
        pick(R.id.button2, Activity.RESULT_OK, "8");
        assertEquals("Bob", text(contacts, R.id.textView5));
        assertEquals("999", text(contacts, R.id.textView6));

        contacts.onBackPressed();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit without saving", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(contacts.isFinishing());
        // Leaving with Yes saved nothing, so Bob's slot key is absent.
        assertFalse(prefs().contains("ICE2NAME"));
    }

    @Test
    public void textSendsTheChosenMessageToTheShownNumber() {
        pick(R.id.button4, Activity.RESULT_OK, "7");

        // button9 texts the number picked with button4, after Yes in the dialog.
        ShadowSmsManager.TextSmsParams sent = sendSms(true, R.id.button9, AlertDialog.BUTTON_POSITIVE);

        assertEquals("07700900123", sent.getDestinationAddress());
        // The body is the testtext string resource.
        assertEquals(contacts.getString(R.string.testtext), sent.getText());
        assertEquals("SMS sent.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textWithoutTelephonyOrAfterNoSendsNothing() {
        // Without telephony, nothing is sent and a toast says why; 0 is passed because no dialog
        // button is clicked.
        assertNull(sendSms(false, R.id.button6, 0));
        assertEquals("Sorry, SMS Only Supported on Phones", ShadowToast.getTextOfLatestToast());
        // With telephony but No chosen, nothing is sent either.
        assertNull(sendSms(true, R.id.button7, AlertDialog.BUTTON_NEGATIVE));
    }
}
