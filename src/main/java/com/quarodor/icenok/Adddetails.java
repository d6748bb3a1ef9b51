/*
 * Edits one free-text field that is kept between visits. onCreate binds the field and loads the
 * stored text into it, the finish button writes the text back and closes, and back asks for
 * confirmation before closing without writing.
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
 * Free-text additional details, stored under ADDITIONAL in the default shared preferences, where
 * StatusActivity reads them.
 */
public class Adddetails extends Activity implements View.OnClickListener {
	EditText additional;
	Button finished;

	Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_details);

		additional = (EditText) findViewById(R.id.editText1);

		finished = (Button) findViewById(R.id.button1);
		finished.setOnClickListener(this);

		// Runs after the EditText is bound, so the stored text, or an empty string when the key is
		// absent, replaces whatever the layout shows.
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
		// Saves the text as it is, so an emptied field stores an empty string under the key rather
		// than removing the key.
		savePreferences("ADDITIONAL", additional.getText().toString());
	}

	public void savePreferences(String key, String value) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor edit = prefs.edit();
		edit.putString(key, value);
		// commit writes synchronously and returns only once the value is stored, before onClick
		// goes on to call finish.
		edit.commit();
	}

	private void LoadData() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		additional.setText(settings.getString("ADDITIONAL", ""));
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
					// Finishes without calling SaveData, so anything typed since the last save is
					// dropped.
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
