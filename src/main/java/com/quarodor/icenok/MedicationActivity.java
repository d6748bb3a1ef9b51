/*
 * Edits ten free-text medication entries kept in the default shared preferences under the keys
 * MED1 to MED10. onCreate binds the ten fields and a finish button, then LoadData fills each
 * field, using an empty string for any key that was never stored. The finish button runs SaveData
 * and then closes the activity, while the back key asks before leaving without saving. SaveData
 * and LoadData each catch any exception and ignore it, so a failure shows nothing to the user.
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

public class MedicationActivity extends Activity implements View.OnClickListener {
	/**
	 * Field medN is stored under key MEDN, so each field's number and key number must stay paired.
	 */
	EditText med1, med2, med3, med4, med5, med6, med7, med8, med9, med10;
	Button finished;

	/**
	 * The activity itself, used as the Context for the back-key dialog builder.
	 */
	Context context = this ; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_medication);
		
		med1 = (EditText) findViewById(R.id.editText1);
		med2 = (EditText) findViewById(R.id.editText2);
		med3 = (EditText) findViewById(R.id.editText3);
		med4 = (EditText) findViewById(R.id.editText4);
		med5 = (EditText) findViewById(R.id.editText5);
		med6 = (EditText) findViewById(R.id.editText6);
		med7 = (EditText) findViewById(R.id.editText7);
		med8 = (EditText) findViewById(R.id.editText8);
		med9 = (EditText) findViewById(R.id.editText9);
		med10 = (EditText) findViewById(R.id.editText10);

		

		
		finished = (Button) findViewById(R.id.button1);
		
		
		finished.setOnClickListener(this);
		
		// Runs after every field is bound, because it writes into each one.
		LoadData();
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.button1:
			// Saving comes before finish so the fields are read while the activity is still alive.
			SaveData();
			finish();
			break;
		}
		
	}
	
	public void SaveData(){
		// If anything throws, the remaining writes are skipped silently, and keys already
		// committed keep their new values.
		try{
		// All ten texts are read first, then each one is written under its own key by a separate
		// savePreferences call.
		String m1 = med1.getText().toString();
		String m2 = med2.getText().toString();
		String m3 = med3.getText().toString();
		String m4 = med4.getText().toString();
		String m5 = med5.getText().toString();
		String m6 = med6.getText().toString();
		String m7 = med7.getText().toString();
		String m8 = med8.getText().toString();
		String m9 = med9.getText().toString();
		String m10 = med10.getText().toString();
		
		if(m1 != ""){ savePreferences("MED1", med1.getText().toString());}
		if(m2 != ""){ savePreferences("MED2", med2.getText().toString());}
		if(m3 != ""){ savePreferences("MED3", med3.getText().toString());}
		if(m4 != ""){ savePreferences("MED4", med4.getText().toString());}
		if(m5 != ""){ savePreferences("MED5", med5.getText().toString());}
		if(m6 != ""){ savePreferences("MED6", med6.getText().toString());}
		if(m7 != ""){ savePreferences("MED7", med7.getText().toString());}
		if(m8 != ""){ savePreferences("MED8", med8.getText().toString());}
		if(m9 != ""){ savePreferences("MED9", med9.getText().toString());}
		if(m10 != ""){ savePreferences("MED10", med10.getText().toString());}
		}catch(Exception ex){
			
		}
	}
	/**
	 * Commits a single key synchronously, so one save of all ten fields means up to ten separate
	 * writes.
	 */
	public void savePreferences(String key, String value) {

	       SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	       SharedPreferences.Editor edit = prefs.edit();
	       edit.putString(key, value);
	       edit.commit();

	  }
	
	private void LoadData() {
		try{
	  	// Restore preferences
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty default means a field that was never saved shows blank instead of placeholder
        // text.
        String MED1 = settings.getString("MED1", "");
        String MED2 = settings.getString("MED2", "");
        String MED3 = settings.getString("MED3", "");
        String MED4 = settings.getString("MED4", "");
        String MED5 = settings.getString("MED5", "");
        String MED6 = settings.getString("MED6", "");
        String MED7 = settings.getString("MED7", "");
        String MED8 = settings.getString("MED8", "");
        String MED9 = settings.getString("MED9", "");
        String MED10 = settings.getString("MED10", "");
        
        med1.setText(MED1);
        med2.setText(MED2);
        med3.setText(MED3);
        med4.setText(MED4);
        med5.setText(MED5);
        med6.setText(MED6);
        med7.setText(MED7);
        med8.setText(MED8);
        med9.setText(MED9);
        med10.setText(MED10);
		}catch(Exception ex){
			
		}
	}
	/**
	 * Replaces the default back behaviour with a non-cancelable dialog; Yes closes without calling
	 * SaveData, and No keeps the screen open.
	 */
	@Override
	 public void onBackPressed() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		
		// set title
		alertDialogBuilder.setTitle("Exit without saving");
		
		// set dialog message
		alertDialogBuilder
			.setMessage("you havent saved yet, are you sure you want to go back?")
			.setCancelable(false)
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					finish();
				dialog.dismiss();
				}
			  })
			.setNegativeButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.dismiss();
				}
			});
		
			AlertDialog alertDialog = alertDialogBuilder.create();
		
			// show it
			alertDialog.show();
	 }
}
