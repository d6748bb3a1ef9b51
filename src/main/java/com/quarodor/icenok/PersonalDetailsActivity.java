/*
 * Edits four text fields that are kept between visits. onCreate binds them and fills each from its
 * key, the finish button writes all four and closes, and back asks before leaving without saving.
 * SaveData and LoadData must pair each field with the same key.
 */
package com.quarodor.icenok;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Name, date of birth, address and NHS number, stored under NAME, DOB, ADDRESS and NHSNUMBER in
 * the default shared preferences, where StatusActivity reads them.
 */
public class PersonalDetailsActivity extends Activity implements View.OnClickListener {
	EditText name, dob, address, nhsnumber;
	Button finished;

	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_personal_details);

		// The fields map to editText1 to editText4 in this order, and SaveData and LoadData use
		// the same field-to-key pairing.
		name = (EditText) findViewById(R.id.editText1);
		dob = (EditText) findViewById(R.id.editText2);
		address = (EditText) findViewById(R.id.editText3);
		nhsnumber = (EditText) findViewById(R.id.editText4);

		finished = (Button) findViewById(R.id.button1);
		finished.setOnClickListener(this);

		// Loading comes after all four fields are bound, because LoadData sets the text of each
		// one.
		LoadData();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			SaveData();
			finish();
			break;
		}
	}

	public void SaveData() {
		// Four separate commits, one per key. A blank field still writes its key: a blank DOB
		// stores an empty string under DOB rather than leaving it absent.
		savePreferences("NAME", name.getText().toString());
		savePreferences("DOB", dob.getText().toString());
		savePreferences("ADDRESS", address.getText().toString());
		savePreferences("NHSNUMBER", nhsnumber.getText().toString());
	}

	public void savePreferences(String key, String value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		edit.commit();
	}

	private void LoadData() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// Each absent key shows as an empty field.
		name.setText(settings.getString("NAME", ""));
		dob.setText(settings.getString("DOB", ""));
		address.setText(settings.getString("ADDRESS", ""));
		nhsnumber.setText(settings.getString("NHSNUMBER", ""));
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle("Exit without saving");
		alertDialogBuilder
			.setMessage("you havent saved yet, are you sure you want to go back?")
			.setCancelable(false)
			.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					// Finishes without saving, so changes typed since the last save are discarded.
					finish();
					dialog.dismiss();
				}
			})
			.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.dismiss();
				}
			});
		alertDialogBuilder.create().show();
	}
}
