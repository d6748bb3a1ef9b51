/*
 * Tests the Enter Details screen and the editors it opens. Each test drives a screen through the
 * Screens helpers, then checks what lands in the default shared preferences and what
 * StatusActivity and a reopened editor show. Robolectric gives each test a fresh application, so
 * preferences start empty, which the checks on absent keys rely on. The picture tests register
 * MediaProvider under the media authority, so the gallery lookup returns the path of a real PNG
 * written to a temporary file.
 */
package com.quarodor.icenok;

import static com.quarodor.icenok.Screens.fromEnterDetails;
import static com.quarodor.icenok.Screens.open;
import static com.quarodor.icenok.Screens.prefs;
import static com.quarodor.icenok.Screens.text;
import static com.quarodor.icenok.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The native graphics mode lets picked PNG files decode to real bitmaps, whose width the picture
 * tests read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterdetailsActivityTest {

    /**
     * The device's media store: every image it is asked for lies at {@link #path}, given in a
     * column named {@link #column}, or no cursor at all where that is null.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Static, so the values outlive a single test; galleryPicture sets both each time, and
         * changing column affects only queries made afterwards.
         */
        static String path;
        static String column;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A null column gives no cursor at all, one of the cases
            // pictureWithoutAFilePathKeepsTheOneChosenBefore feeds in.
            if (column == null) {
                return null;
            }
            // One row in one column whatever the uri, projection or selection; whether that column
            // is DATA or another name such as TITLE is what the tests vary.
            MatrixCursor cursor = new MatrixCursor(new String[] {column});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write methods do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Clicks the editor's finish button, checks the editor is closing, then opens the same editor
     * afresh through Enter Details so the caller can see what it reloads.
     */
    private static Activity saveAndReopen(Activity editor, int button) throws Exception {
        editor.findViewById(R.id.button1).performClick();
        assertTrue(editor.isFinishing());
        return fromEnterDetails(button);
    }

    /**
     * Gives 0 when imageView1 has no drawable or its drawable has no bitmap, so an empty picture
     * reads as width 0.
     */
    private static int pictureWidth(Activity screen) {
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) screen.findViewById(R.id.imageView1)).getDrawable();
        return picture == null || picture.getBitmap() == null ? 0 : picture.getBitmap().getWidth();
    }

    private static Uri galleryPicture() throws Exception {
        // The image is 3 by 2 pixels, so a width of 3 from pictureWidth shows this file was
        // decoded and displayed.
        File file = File.createTempFile("picture", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaProvider.path = file.getPath();
        MediaProvider.column = MediaStore.Images.Media.DATA;
        // media is the authority MediaStore content uris use, so the activity's query of the
        // picked uri reaches MediaProvider.query.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // query ignores the uri, so any id here returns the same row.
        return Uri.parse("content://media/external/images/media/5");
    }

    @Test
    public void chosenPictureIsSavedAndShown() throws Exception {
        Uri picked = galleryPicture();
        EnterdetailsActivity enter = open(EnterdetailsActivity.class);
        // button2 starts the gallery pick; the next asserts check its action and the images uri.
        enter.findViewById(R.id.button2).performClick();
        Intent gallery = shadowOf(enter).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gallery.getData());

        // Answers the started intent, so onActivityResult gets the request code that intent was
        // started with.
        shadowOf(enter).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));

        // What is stored is the file path from the DATA column, not the content uri.
        assertEquals(MediaProvider.path, prefs().getString("ICEIMAGE", null));
        assertEquals(3, pictureWidth(enter));
        // A new StatusActivity and a new Enter Details both show the width-3 picture, so each
        // reads the saved path from preferences.
        assertEquals(3, pictureWidth(open(StatusActivity.class)));
        assertEquals(3, pictureWidth(open(EnterdetailsActivity.class)));
    }

    @Test
    public void cancelledOrForeignGalleryResultChangesNothing() throws Exception {
        Intent data = new Intent().setData(galleryPicture());
        EnterdetailsActivity enter = open(EnterdetailsActivity.class);
        enter.findViewById(R.id.button2).performClick();
        // The first of three rejected results: a cancel for the gallery request itself.
        shadowOf(enter).receiveResult(shadowOf(enter).getNextStartedActivity(), Activity.RESULT_CANCELED, data);
        // OK, but with request code 2.
        enter.onActivityResult(2, Activity.RESULT_OK, data);
        // OK with request code 1, the code the other picture tests use, but with no data.
        enter.onActivityResult(1, Activity.RESULT_OK, null);

        // After all three, nothing is stored and nothing is shown, either here or on
        // StatusActivity.
        assertFalse(prefs().contains("ICEIMAGE"));
        assertEquals(0, pictureWidth(enter));
        assertEquals(0, pictureWidth(open(StatusActivity.class)));
    }

    @Test
    public void pictureWithoutAFilePathKeepsTheOneChosenBefore() throws Exception {
        Intent data = new Intent().setData(galleryPicture());
        EnterdetailsActivity enter = open(EnterdetailsActivity.class);
        // A first good result stores the path; the loop then repeats it with no cursor and with a
        // cursor lacking DATA.
        enter.onActivityResult(1, Activity.RESULT_OK, data);
        // null makes query return no cursor, and TITLE gives a cursor without a DATA column.
        for (String column : new String[] {null, MediaStore.Images.Media.TITLE}) {
            MediaProvider.column = column;
            enter.onActivityResult(1, Activity.RESULT_OK, data);
        }

        // The path chosen first is still stored and its picture still shown.
        assertEquals(MediaProvider.path, prefs().getString("ICEIMAGE", null));
        assertEquals(3, pictureWidth(enter));
    }

    @Test
    public void personalDetailsAreSavedShownAndReloaded() throws Exception {
        // button3 opens the personal details editor, built from the intent Enter Details started.
        Activity editor = fromEnterDetails(R.id.button3);
        assertTrue(editor instanceof PersonalDetailsActivity);
        type(editor, R.id.editText1, "Ann Lee");
        type(editor, R.id.editText2, "1/2/1980");
        type(editor, R.id.editText3, "1 High St");
        type(editor, R.id.editText4, "943 476 5919");

        Activity again = saveAndReopen(editor, R.id.button3);

        StatusActivity status = open(StatusActivity.class);
        assertEquals("Ann Lee", text(status, R.id.textView3));
        assertEquals("1/2/1980", text(status, R.id.textView7));
        assertEquals("1 High St", text(status, R.id.textView5));
        assertEquals("943 476 5919", text(status, R.id.textView9));
        // The reopened editor shows the saved number, so LoadData reads the key SaveData wrote.
        assertEquals("943 476 5919", text(again, R.id.editText4));
    }

    @Test
    public void medicationIsSavedShownAndReloaded() throws Exception {
        Activity editor = fromEnterDetails(R.id.button4);
        assertTrue(editor instanceof MedicationActivity);
        type(editor, R.id.editText1, "Aspirin");
        type(editor, R.id.editText10, "Insulin");

        Activity again = saveAndReopen(editor, R.id.button4);

        // StatusActivity shows ten values joined by commas, keeping empty ones: Aspirin first,
        // eight blanks, Insulin tenth, hence nine commas.
        assertEquals("Aspirin,,,,,,,,,Insulin", text(open(StatusActivity.class), R.id.textView16));
        assertEquals("Insulin", text(again, R.id.editText10));
    }

    @Test
    public void allergiesAreSavedShownAndReloaded() throws Exception {
        Activity editor = fromEnterDetails(R.id.button5);
        assertTrue(editor instanceof AllergyActivity);
        type(editor, R.id.editText1, "Penicillin");
        type(editor, R.id.editText10, "Nuts");

        Activity again = saveAndReopen(editor, R.id.button5);

        // Same pattern as medication: Penicillin first, Nuts tenth, nine commas between.
        assertEquals("Penicillin,,,,,,,,,Nuts", text(open(StatusActivity.class), R.id.textView18));
        assertEquals("Nuts", text(again, R.id.editText10));
    }

    @Test
    public void medicalHistoryIsSavedShownAndReloaded() throws Exception {
        Activity editor = fromEnterDetails(R.id.button6);
        assertTrue(editor instanceof HistoryActivity);
        type(editor, R.id.editText1, "Diabetes");
        type(editor, R.id.editText2, "Asthma");

        Activity again = saveAndReopen(editor, R.id.button6);

        StatusActivity status = open(StatusActivity.class);
        assertEquals("Diabetes", text(status, R.id.textView20));
        assertEquals("Asthma", text(status, R.id.textView22));
        assertEquals("Asthma", text(again, R.id.editText2));
    }

    @Test
    public void additionalDetailsAreSavedShownAndReloaded() throws Exception {
        Activity editor = fromEnterDetails(R.id.button7);
        assertTrue(editor instanceof Adddetails);
        type(editor, R.id.editText1, "Organ donor");

        Activity again = saveAndReopen(editor, R.id.button7);

        assertEquals("Organ donor", text(open(StatusActivity.class), R.id.textView24));
        assertEquals("Organ donor", text(again, R.id.editText1));
    }

    @Test
    public void helpShowsTheHelpText() throws Exception {
        Activity help = fromEnterDetails(R.id.button8);
        assertTrue(help instanceof HelpActivity);
        // The help text comes from the help_text string resource.
        assertEquals(help.getString(R.string.help_text), text(help, R.id.textView1));
    }

    @Test
    public void backAsksBeforeLeavingWithoutSaving() throws Exception {
        // The five editors behind buttons 3 to 7 share the same back dialog, so one loop checks
        // them all.
        int[] buttons = {R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
        for (int button : buttons) {
            Activity editor = fromEnterDetails(button);
            type(editor, R.id.editText1, "typed");

            editor.onBackPressed();
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Exit without saving", shadowOf(ask).getTitle().toString());
            // No only closes the dialog: the editor stays open and keeps the typed text.
            ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // Idling the main looper runs whatever the click posted before the checks run.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(editor.isFinishing());
            assertEquals("typed", text(editor, R.id.editText1));

            editor.onBackPressed();
            // Yes finishes the editor.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(editor.isFinishing());
        }
        // Neither answer saved anything in any of the five editors, so preferences stay empty.
        assertTrue(prefs().getAll().isEmpty());
    }
}
