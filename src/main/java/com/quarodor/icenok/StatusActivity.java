/*
 * Shows the user's stored emergency details, read from the default SharedPreferences, and lets
 * four buttons call stored contact numbers. onCreate binds the views, loads the picture and text,
 * then bumps a launch counter kept in the same preferences and shows a disclaimer dialog on the
 * first run. loadtextdata must run after the views are bound because it writes into those fields.
 * onClick later reads the numbers back from the TextViews rather than from preferences.
 */
package com.quarodor.icenok;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class StatusActivity extends Activity implements View.OnClickListener {
	/**
	 * Used as the AlertDialog context in firststart; it is the activity itself.
	 */
	Context context = this;
	/**
	 * Holds the persisted "timesrunn" count after this creation's increment, so 1 means the first
	 * creation ever.
	 */
	int timesrunn = 0;
	TextView name,dob,address,nhsnumber,medication,allergy,current,previous,additional,firstnum,secondnum,thirdnum,fourthnum;
	Button firstice,secondice,thirdice,fourthice;
	ImageView mImageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_status);
		// set the image View to show if available
		mImageView = (ImageView) findViewById(R.id.imageView1);
		
		// Textviews for text data
		name = (TextView) findViewById(R.id.textView3);
		address = (TextView) findViewById(R.id.textView5);
		dob = (TextView) findViewById(R.id.textView7);
		nhsnumber = (TextView) findViewById(R.id.textView9);
		medication = (TextView) findViewById(R.id.textView16);
		allergy = (TextView) findViewById(R.id.textView18);
		current = (TextView) findViewById(R.id.textView20);
		previous = (TextView) findViewById(R.id.textView22);
		additional = (TextView) findViewById(R.id.textView24);
		firstnum = (TextView) findViewById(R.id.textView11);
		secondnum = (TextView) findViewById(R.id.textView12);
		thirdnum = (TextView) findViewById(R.id.textView13);
		fourthnum = (TextView) findViewById(R.id.textView14);
		firstice = (Button) findViewById(R.id.button1);
		secondice = (Button) findViewById(R.id.button2);
		thirdice = (Button) findViewById(R.id.button3);
		fourthice = (Button) findViewById(R.id.button4);
		
		// All four buttons share this activity as listener; onClick tells them apart by view id.
		firstice.setOnClickListener(this);
		secondice.setOnClickListener(this);
		thirdice.setOnClickListener(this);
		fourthice.setOnClickListener(this);
		
		// If the key is absent the path is the literal "null". decodeFile returns null for a file
		// it cannot decode, and setImageBitmap(null) leaves the view without an image.
		String path = PreferenceManager.getDefaultSharedPreferences(this)
				.getString("ICEIMAGE", "null");
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path));
		
		loadtextdata();
		
		// The counter is incremented and saved before the check, so only a stored 0 leads to the
		// dialog. For example, 0 becomes 1 and the disclaimer shows; on the next creation 1
		// becomes 2 and nothing shows. The count rises on every onCreate, including when the
		// activity is recreated.
		timesrunn = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"timesrunn", 0);
		timesrunn = timesrunn + 1;
		savePreferences2("timesrunn", timesrunn);
		if (timesrunn == 1) {
			firststart();
			}
	}
	
	 public void loadtextdata() {
	 
	        SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(this);
	        // A missing personal field shows the prompt text in its place.
	        String NAME = prefs2.getString("NAME", "Enter your details");
	      
	        String DOB = prefs2.getString("DOB", "Enter your details");
	      
	        String ADDRESS = prefs2.getString("ADDRESS", "Enter your details");
	      
	        String NHSNUMBER = prefs2.getString("NHSNUMBER", "Enter your details");
	      
	       
	        // Only the first medication and allergy slots default to the prompt; the other nine of
	        // each default to empty.
	        String MED = prefs2.getString("MED1", "Enter your details");
	        String MED2 = prefs2.getString("MED2", "");
	        String MED3 = prefs2.getString("MED3", "");
	        String MED4 = prefs2.getString("MED4", "");
	        String MED5 = prefs2.getString("MED5", "");
	        String MED6 = prefs2.getString("MED6", "");
	        String MED7 = prefs2.getString("MED7", "");
	        String MED8 = prefs2.getString("MED8", "");
	        String MED9 = prefs2.getString("MED9", "");
	        String MED10 = prefs2.getString("MED10", "");
	        
	       
	        String ALL = prefs2.getString("ALL1", "Enter your details");
	        String ALL2 = prefs2.getString("ALL2", "");
	        String ALL3 = prefs2.getString("ALL3", "");
	        String ALL4 = prefs2.getString("ALL4", "");
	        String ALL5 = prefs2.getString("ALL5", "");
	        String ALL6 = prefs2.getString("ALL6", "");
	        String ALL7 = prefs2.getString("ALL7", "");
	        String ALL8 = prefs2.getString("ALL8", "");
	        String ALL9 = prefs2.getString("ALL9", "");
	        String ALL10 = prefs2.getString("ALL10", "");
	       
	       
	        String CURRENT = prefs2.getString("CURRENTHISTORY", "");
	        
	        
	        String PREVIOUS = prefs2.getString("PASTHISTORY", "");
	        
	        
	        String ADDITIONAL = prefs2.getString("ADDITIONAL", "");
	     
	        
	        // An unset contact number defaults to 999 and its name to a matching label, so each
	        // call button still has a number to dial.
	        String FIRSTNUM =  prefs2.getString("ICE1NUM", "999");
	        String SECONDNUM =  prefs2.getString("ICE2NUM", "999");
	        String THIRDNUM =  prefs2.getString("ICE3NUM", "999");
	        String FOURTHNUM =  prefs2.getString("ICE4NUM", "999");
	        
	        String FIRSTNAME =  prefs2.getString("ICE1NAME", "Emergency Number 999");
	        String SECONDNAME =  prefs2.getString("ICE2NAME", "Emergency Number 999");
	        String THIRDNAME =  prefs2.getString("ICE3NAME", "Emergency Number 999");
	        String FOURTHNAME =  prefs2.getString("ICE4NAME", "Emergency Number 999");
	        
	        
	        
	        name.setText(NAME);
	        dob.setText(DOB);
	        address.setText(ADDRESS);
	        nhsnumber.setText(NHSNUMBER);
	        // Slots are joined with commas whether or not they are filled. For example, MED1
	        // "Aspirin" with the rest unset shows "Aspirin" followed by nine commas.
	        medication.setText(MED + "," + MED2 + "," + MED3 + "," + MED4 + "," + MED5 + "," + MED6 + "," + MED7 + "," + MED8 + "," + MED9 + "," + MED10);
	        allergy.setText(ALL + "," + ALL2 + "," + ALL3 + "," + ALL4 + "," + ALL5 + "," + ALL6 + "," + ALL7 + "," + ALL8 + "," + ALL9
	        		+ "," + ALL10);
	        current.setText(CURRENT);
	        previous.setText(PREVIOUS);
	        additional.setText(ADDITIONAL);
	        // These TextViews are where onClick gets its dial strings, so the number shown here is
	        // the number that gets called.
	        firstnum.setText(FIRSTNUM);
	        secondnum.setText(SECONDNUM);
	        thirdnum.setText(THIRDNUM);
	        fourthnum.setText(FOURTHNUM);
	        firstice.setText("Call " + FIRSTNAME);
	        secondice.setText("Call " + SECONDNAME);
	        thirdice.setText("Call " + THIRDNAME);
	        fourthice.setText("Call " + FOURTHNAME);
	        
	        
	 }

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		
		case R.id.button1:
		{
		try{
			// ACTION_CALL places the call at once rather than opening the dialer. The tel: URI is
			// built from the text shown in firstnum, and the other three cases follow the same
			// steps with their own TextView.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		      callIntent.setData(Uri.parse("tel:" +firstnum.getText().toString()));
		      startActivity(callIntent);
		}
		    catch (ActivityNotFoundException activityException) {
		         // Only a missing handler for the call Intent is caught here, and the user sees a
		         // generic long toast.
		         Toast.makeText(getApplicationContext(), "Something went wrong, We are sorry", Toast.LENGTH_LONG).show(); 
		}
		break;
		}
		
		case R.id.button2:
		{
		try{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		      callIntent.setData(Uri.parse("tel:" +secondnum.getText().toString()));
		      startActivity(callIntent);
		}
		    catch (ActivityNotFoundException activityException) {
		         Toast.makeText(getApplicationContext(), "Something went wrong, We are sorry", Toast.LENGTH_LONG).show(); 
		}
		break;
		}
		
		case R.id.button3:
		{
		try{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		      callIntent.setData(Uri.parse("tel:" +thirdnum.getText().toString()));
		      startActivity(callIntent);
		}
		    catch (ActivityNotFoundException activityException) {
		         Toast.makeText(getApplicationContext(), "Something went wrong, We are sorry", Toast.LENGTH_LONG).show(); 
		}
		break;
		}
		
		case R.id.button4:
		{
		try{
			Intent callIntent = new Intent(Intent.ACTION_CALL);
		      callIntent.setData(Uri.parse("tel:" +fourthnum.getText().toString()));
		      startActivity(callIntent);
		}
		    catch (ActivityNotFoundException activityException) {
		         Toast.makeText(getApplicationContext(), "Something went wrong, We are sorry", Toast.LENGTH_LONG).show(); 
		}
		break;
		}
		
		
		}
		
		
	}
	
	
	
	
	/**
	 * Stores one string under key in the default preferences; commit blocks until the value is
	 * written.
	 */
	private void savePreferences(String key, String value) {

		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		editor.commit();
	}

	/**
	 * Builds and shows the disclaimer dialog from R.string.disclaimer. Because it is cancelable,
	 * the back key dismisses it as well as the single positive button, and neither path records a
	 * choice.
	 */
	public void firststart() {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

		// set title
		alertDialogBuilder.setTitle("ICE for Android");

		// set dialog message
		alertDialogBuilder
				.setMessage(R.string.disclaimer)
				.setCancelable(true)
				.setPositiveButton("Yes I do",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// if this button is clicked, close the dialog
								dialog.dismiss();
							}
						});

		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();

		// show it
		alertDialog.show();
	}

	/**
	 * Works like savePreferences but for ints. commit stores the counter before onCreate goes on
	 * to the first-run check.
	 */
	private void savePreferences2(String key, int timesrunn) {

		SharedPreferences sharedPreferences2 = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor2 = sharedPreferences2.edit();
		editor2.putInt(key, timesrunn);
		editor2.commit();
	}
	
	
}
