/*
 * Serves as a hub screen whose buttons lead either to the gallery picker or to the screens for
 * contact, personal details, medication, allergies, history, added details and help. It also shows
 * one picture whose file path is kept in the app's default shared preferences under ICEIMAGE.
 * onCreate decodes that stored path into the image view. Picking a new image returns through
 * onActivityResult, which resolves the content URI to a file path, displays it and stores the path
 * for the next start.
 */
package com.quarodor.icenok;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class EnterdetailsActivity extends Activity implements View.OnClickListener {
	Button button1,button2 ,button3,button4,button5,button6,button7,button8;
	/**
	 * Request code passed with the gallery intent in onClick; onActivityResult acts only on
	 * results carrying this same code.
	 */
	private static final int RESULT_LOAD_IMAGE = 1;
	private ImageView mImageView;
	private String selectedImagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_enterdetails);

		mImageView = (ImageView) findViewById(R.id.imageView1);

		Button chooseICE = (Button) findViewById(R.id.button1);
		Button camerabutton = (Button) findViewById(R.id.button2);
		Button enterdetails = (Button) findViewById(R.id.button3);
		Button medicationdetails = (Button) findViewById(R.id.button4);
		Button allergydetails = (Button) findViewById(R.id.button5);
		Button historydetails = (Button) findViewById(R.id.button6);
		Button adddetails = (Button) findViewById(R.id.button7);
		Button helpdetails = (Button) findViewById(R.id.button8);

		camerabutton.setOnClickListener(this);
		enterdetails.setOnClickListener(this);
		medicationdetails.setOnClickListener(this);
		allergydetails.setOnClickListener(this);
		historydetails.setOnClickListener(this);
		adddetails.setOnClickListener(this);
		chooseICE.setOnClickListener(this);
		helpdetails.setOnClickListener(this);

		// Path stored earlier by onActivityResult; decodeFile yields null for a path it cannot
		// read, and a null bitmap leaves the view without a picture.
		String ICEIMage = PreferenceManager.getDefaultSharedPreferences(this).getString("ICEIMAGE", "");
		mImageView.setImageBitmap(BitmapFactory.decodeFile(ICEIMage));

	}

	//Handle the image picked from the gallery
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// When an Image is picked
		if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK
				&& null != data) {
			// Get the Image from data

			Uri selectedImage = data.getData();
			// Asks only for the MediaStore DATA column, which holds the file path of the picked
			// image.
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			// Get the cursor
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			// A provider may give no cursor, no row or no DATA column: then there is no path, and
			// the picture chosen before stays.
			if (cursor == null)
				return;
			// Move to first row
			cursor.moveToFirst();

			// getColumnIndex returns -1 when the provider lacks the column, which the next line
			// checks before reading.
			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String picturePath = columnIndex == -1 || cursor.getCount() == 0 ? null : cursor.getString(columnIndex);
			cursor.close();
			if (picturePath == null)
				return;

			// Set the Image in ImageView after decoding the String
			mImageView.setImageBitmap(BitmapFactory .decodeFile(picturePath));

			// Stored only after a path was found, so onCreate shows this same picture on the next
			// start.
			savePreferences("ICEIMAGE", picturePath);

			Toast.makeText(this, "picturepath" + picturePath, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Resolves a content URI to a file path by reading its DATA column. When the query gives no
	 * cursor it falls back to the URI's own path, and a null URI yields null.
	 * getColumnIndexOrThrow throws if the column is missing.
	 */
	public String getPath(Uri uri) {
		String result = null;
		if (uri != null) {
			String[] projection = { MediaStore.Images.Media.DATA };
			Cursor cursor = managedQuery(uri, projection, null, null, null);
			if (cursor != null) {
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				cursor.moveToFirst();
				result = cursor.getString(column_index);
			} else
				result = uri.getPath();
		}
		return result;
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.button2:

			// Opens the picker over external images; the chosen item comes back through
			// onActivityResult tagged with RESULT_LOAD_IMAGE.
			Intent i = new Intent( Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			startActivityForResult(i, RESULT_LOAD_IMAGE);
			break;

		// Each remaining case opens its screen on top of this one, so leaving that screen returns
		// here.
		case R.id.button1:
			Intent ICECONTACT= new Intent(this, ICEcontactActivity.class);
			startActivity(ICECONTACT);
			break;

		case R.id.button3:
			Intent ENTERDETAILS= new Intent(this, PersonalDetailsActivity.class);
			startActivity(ENTERDETAILS);
			break;

		case R.id.button4:
			Intent MEDICATION= new Intent(this, MedicationActivity.class);
			startActivity(MEDICATION);
			break;

		case R.id.button5:
			Intent ALLERGY= new Intent(this, AllergyActivity.class);
			startActivity(ALLERGY);
			break;

		case R.id.button6:
			Intent HISTORY= new Intent(this, HistoryActivity.class);
			startActivity(HISTORY);
			break;

		case R.id.button7:
			Intent ADDDETAILS= new Intent(this, Adddetails.class);
			startActivity(ADDDETAILS);
			break;
			
		case R.id.button8:
			Intent HELPDETAILS= new Intent(this, HelpActivity.class);
			startActivity(HELPDETAILS);
			break;
		}

	}

	public void savePreferences(String key, String value) {
		// Shares the default store with AllergyActivity, so ICEIMAGE sits beside ALL1 to ALL10;
		// commit writes before returning.
		SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}
}
