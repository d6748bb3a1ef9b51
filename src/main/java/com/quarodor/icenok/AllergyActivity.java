/*
 * Lets the user edit up to ten allergy entries, each in its own text field, and keeps them in the
 * app's default shared preferences under the keys ALL1 to ALL10. onCreate binds the fields and
 * then fills them from storage through LoadData, so a reopened screen shows what was stored last.
 * The finish button writes the fields back through SaveData and then closes the screen. The back
 * key instead asks for confirmation and leaves without writing anything.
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

public class AllergyActivity extends Activity  implements View.OnClickListener {
	EditText all1, all2, all3, all4, all5;
	Button finished;
	EditText all6;
	EditText all7;
	EditText all8;
	EditText all9;
	EditText all10;
	/**
	 * Holds the activity itself; onBackPressed passes it to the dialog builder as the context.
	 */
	Context context = this;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allergy);
		
		all1 = (EditText) findViewById(R.id.editText1);
		all2 =  (EditText) findViewById(R.id.editText2);
		all3 = (EditText) findViewById(R.id.editText3);
		all4 =  (EditText) findViewById(R.id.editText4);
		all5 = (EditText) findViewById(R.id.editText5);
		all6 = (EditText) findViewById(R.id.editText6);
		all7 = (EditText) findViewById(R.id.editText7);
		all8 = (EditText) findViewById(R.id.editText8);
		all9 = (EditText) findViewById(R.id.editText9);
		all10 = (EditText) findViewById(R.id.editText10);
		
		
		finished = (Button) findViewById(R.id.button1);
		finished.setOnClickListener(this);

		// Must run after every field is bound above, because LoadData writes into all1 to all10; a
		// null field would throw, and the catch there would leave the remaining fields unfilled.
		LoadData(); 

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the finish button is registered with this listener; SaveData runs before finish so
		// the values are stored before the screen closes.
		case R.id.button1:

			SaveData();

			finish();

		break;
		}
	}

	/**
	 * Reads the text of each field and stores it through savePreferences under the key whose
	 * number matches the field, ALL1 for all1 through ALL10 for all10. Each key is committed on
	 * its own, so if an exception ends the run partway, the keys already written stay written and
	 * nothing is reported to the user.
	 */
	public void SaveData()
	{
		try
		{
			String check1=all1.getText().toString();
			String check2=all2.getText().toString();
			String check3=all3.getText().toString();
			String check4=all4.getText().toString();
			String check5=all5.getText().toString();
			String check6=all6.getText().toString();
			String check7=all7.getText().toString();
			String check8=all8.getText().toString();
			String check9=all9.getText().toString();
			String check10=all10.getText().toString();

			if(check1 != "")
				savePreferences("ALL1", all1.getText().toString());


			if(check2 != "")
				savePreferences("ALL2", all2.getText().toString());

			if(check3 != "")
				savePreferences("ALL3", all3.getText().toString());

			if(check4 != "")
				savePreferences("ALL4", all4.getText().toString());

			if(check5 != "")
				savePreferences("ALL5", all5.getText().toString());

			if(check6 != "")
				savePreferences("ALL6", all6.getText().toString());

			if(check7 != "")
				savePreferences("ALL7", all7.getText().toString());

			if(check8 != "")
				savePreferences("ALL8", all8.getText().toString());

			if(check9 != "")
				savePreferences("ALL9", all9.getText().toString());

			if(check10 != "")
				savePreferences("ALL10", all10.getText().toString());
		}



		catch(Exception e)
		{
		}

	}

	//Saves data to preferendces
	public void savePreferences(String key, String value) {
		// Same default store that LoadData reads and that EnterdetailsActivity writes its image
		// path into, so keys written here must not clash with keys used there.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, so the finish that follows in onClick
		// leaves the value already stored.
		editor.commit();
	}


	//Load data from preferences and set strings to corresponding views
	private void LoadData()
	{
		try
		{	
			// A key that was never saved yields the default empty string, so on first use every
			// field starts empty.
			SharedPreferences ALL = PreferenceManager.getDefaultSharedPreferences(this);
			String ALL1=ALL.getString("ALL1","");
			String ALL2=ALL.getString("ALL2","");
			String ALL3=ALL.getString("ALL3","");
			String ALL4=ALL.getString("ALL4","");
			String ALL5=ALL.getString("ALL5","");
			String ALL6=ALL.getString("ALL6","");
			String ALL7=ALL.getString("ALL7","");
			String ALL8=ALL.getString("ALL8","");
			String ALL9=ALL.getString("ALL9","");
			String ALL10=ALL.getString("ALL10","");
			
			


			all1.setText(ALL1);
			all2.setText(ALL2);
			all3.setText(ALL3);
			all4.setText(ALL4);
			all5.setText(ALL5);
			all6.setText(ALL6);
			all7.setText(ALL7);
			all8.setText(ALL8);
			all9.setText(ALL9);
			all10.setText(ALL10);
			
		}
		catch(Exception e)
		{
		}
	}

	
	//Handle back press event, ask for user conformation, Exit without saving 
	@Override
	public void onBackPressed() {
				
				// Because setCancelable(false) is set below, only the two buttons close the
				// dialog; Yes ends the activity without calling SaveData, and No leaves the user
				// on the screen with the edits still in place.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				 
				alertDialogBuilder.setTitle("Exit without saving");
				alertDialogBuilder
				.setMessage("you havent saved yet, are you sure you want to go back?")
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					AllergyActivity.this.finish();
					dialog.dismiss();
					
				}
				})
				.setNegativeButton("No",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.dismiss();
				}
				});
				
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
	}

}
