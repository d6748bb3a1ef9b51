/*
 * Shows an emergency-contact card built from values in the app's default shared preferences and
 * lets the user call up to four saved contacts. onCreate adds one to a stored launch counter and
 * binds the views. It then shows a stored image file, calls loadtextdata to fill the texts and
 * button labels, and calls firststart to show a disclaimer. The counter must be committed before
 * firststart runs, because firststart rereads it from preferences and shows the dialog only when
 * it equals 1. onClick dials the number shown in each contact's text view, so calls follow
 * whatever loadtextdata last wrote.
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

public class StatusICEActivity extends Activity implements View.OnClickListener{
        
	/**
	 * Holds this activity so the dialog builder in firststart has a context.
	 */
	Context context = this;
    TextView name,address,dob,nhsnumber,medication,allergy,current,previous,additional,firstnum,secondnum,thirdnum,fourthnum;
    ImageView mImageView;
    Button firstice,secondice,thirdice,fourthice;
    /**
     * Mirrors the launch count stored under the preference key "timesrunn".
     */
    int timesrunn =0;
  
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_ice);
        SharedPreferences prefs;
   	 	prefs = PreferenceManager.getDefaultSharedPreferences(this);
   	 	// Starts from 0 when the key was never saved, so the first launch stores and later sees 1.
   	 	timesrunn = prefs.getInt("timesrunn", 0); //0 is default
   	 	timesrunn++;
   	 	savePreferences("timesrunn", timesrunn);
		// This local variable, not the field of the same name, receives the image view.
		ImageView mImageView = (ImageView) findViewById(R.id.imageView1);
		name = (TextView)findViewById(R.id.textView3);
		address = (TextView)findViewById(R.id.textView5);
		dob = (TextView)findViewById(R.id.textView7);
		nhsnumber = (TextView)findViewById(R.id.textView9);
		medication = (TextView)findViewById(R.id.textView16);
		allergy = (TextView)findViewById(R.id.textView18);
		current = (TextView)findViewById(R.id.textView20);
		previous = (TextView)findViewById(R.id.textView22);
		additional = (TextView)findViewById(R.id.textView24);
		firstnum = (TextView)findViewById(R.id.textView11);
		secondnum = (TextView)findViewById(R.id.textView12);
		thirdnum = (TextView)findViewById(R.id.textView13);
		fourthnum = (TextView)findViewById(R.id.textView14);
		firstice = (Button)findViewById(R.id.button1);
		secondice = (Button)findViewById(R.id.button2);
		thirdice = (Button)findViewById(R.id.button3);
		fourthice = (Button)findViewById(R.id.button4);
		firstice.setOnClickListener(this);
		secondice.setOnClickListener(this);
		thirdice.setOnClickListener(this);
		fourthice.setOnClickListener(this);
	    // With no path saved the path is empty; decodeFile then returns null and the view is given
	    // no bitmap.
	    String IMAGE = prefs.getString("ICEIMAGE", "");
	    mImageView.setImageBitmap(BitmapFactory.decodeFile(IMAGE));
		// Both calls write to views, so they must stay after all the findViewById bindings above.
		loadtextdata();
		firststart();
    }

   /**
    * Fills every bound view from preferences. Keys not yet saved fall back to a prompt text, an
    * empty string, or 999 for contact numbers.
    */
   public void loadtextdata(){
	   SharedPreferences prefs;
	   prefs = PreferenceManager.getDefaultSharedPreferences(this);
	   String NAME = prefs.getString("NAME","Enter your details");
	   String DOB = prefs.getString("DOB", "Enter your details");
	   String ADDRESS = prefs.getString("ADDRESS", "Enter your details");
	   String NHSNUMBER = prefs.getString("NHSNUMBER", "Enter your details");
	   String MED = prefs.getString("MED1", "Enter your details");
	   String MED2 = prefs.getString("MED2","");
	   String MED3 = prefs.getString("MED3","");
	   String MED4 = prefs.getString("MED4","");
	   String MED5 = prefs.getString("MED5","");
	   String MED6 = prefs.getString("MED6","");
	   String MED7 = prefs.getString("MED7","");
	   String MED8 = prefs.getString("MED8","");
	   String MED9 = prefs.getString("MED9","");
	   String MED10 = prefs.getString("MED10","");
	   String ALL = prefs.getString("ALL1", "Enter your details");
	   String ALL2 = prefs.getString("ALL2","");
	   String ALL3 = prefs.getString("ALL3","");
	   String ALL4 = prefs.getString("ALL4","");
	   String ALL5 = prefs.getString("ALL5","");
	   String ALL6 = prefs.getString("ALL6","");
	   String ALL7 = prefs.getString("ALL7","");
	   String ALL8 = prefs.getString("ALL8","");
	   String ALL9 = prefs.getString("ALL9","");
	   String ALL10 = prefs.getString("ALL10","");
	   String CURRENT = prefs.getString("CURRENTHISTORY", "");
	   String PREVIOUS = prefs.getString("PASTHISTORY", "");
	   String ADDITIONAL = prefs.getString("ADDITIONAL", "");
	   String FIRSTNUM = prefs.getString("ICE1NUM", "999");
	   String SECONDNUM = prefs.getString("ICE2NUM", "999");
	   String THIRDNUM = prefs.getString("ICE3NUM", "999");
	   String FOURTHNUM = prefs.getString("ICE4NUM", "999");
	   String FIRSTNAME = prefs.getString("ICE1NAME", "Emergency Number 999");
	   String SECONDNAME = prefs.getString("ICE2NAME", "Emergency Number 999");
	   String THIRDNAME = prefs.getString("ICE3NAME", "Emergency Number 999");
	   String FOURTHNAME = prefs.getString("ICE4NAME", "Emergency Number 999");
	    name.setText(NAME);
	    dob.setText(DOB);
	   	address.setText(ADDRESS);
		nhsnumber.setText(NHSNUMBER);
		// Joins all ten slots with commas, empty ones included; with only MED1 saved as "Aspirin"
		// the text is "Aspirin" followed by nine commas.
		medication.setText(MED+","+MED2+","+MED3+","+MED4+","+MED5+","+MED6+","+MED7+","+MED8+","+MED9+","+MED10);
		allergy.setText(ALL+","+ALL2+","+ALL3+","+ALL4+","+ALL5+","+ALL6+","+ALL7+","+ALL8+","+ALL9+","+ALL10);
		current.setText(CURRENT);
		previous.setText(PREVIOUS);
		additional.setText(ADDITIONAL);
		firstnum.setText(FIRSTNUM);
		secondnum.setText(SECONDNUM);
		thirdnum.setText(THIRDNUM);
		fourthnum.setText(FOURTHNUM);
		// Each label puts "Call " before the stored name; an unsaved contact reads "Call Emergency
		// Number 999".
		firstice.setText("Call "+FIRSTNAME);
		secondice.setText("Call "+SECONDNAME);
		thirdice.setText("Call "+THIRDNAME);
		fourthice.setText("Call "+FOURTHNAME);

	    
   }

	/**
	 * Maps each of the four buttons to the text view holding its number and requests an immediate
	 * call with ACTION_CALL, rather than only opening the dialer.
	 */
	public void onClick(View v) {//if ice button is clicked, number is dialed
		 switch(v.getId()){
            case R.id.button1:
            	try{
            	Intent callIntent = new Intent(Intent.ACTION_CALL);
     	 	  	// The number comes from the on-screen text, not from preferences; an unsaved
     	 	  	// ICE1NUM therefore gives "tel:999".
     	 	  	callIntent.setData(Uri.parse("tel:"+ firstnum.getText().toString()));
     	 	  	startActivity(callIntent);
            	}catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(),"Something went wrong, We are sorry",Toast.LENGTH_LONG).show();
            	}break;
            case R.id.button2:
            	try{
                Intent callIntent = new Intent(Intent.ACTION_CALL);
     	 	  	callIntent.setData(Uri.parse("tel:"+ secondnum.getText().toString()));
     	 	  	startActivity(callIntent);
            	}catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(),"Something went wrong, We are sorry",Toast.LENGTH_LONG).show();
            	}break;
            case R.id.button3:
            	try{
                Intent callIntent = new Intent(Intent.ACTION_CALL);
     	 	  	callIntent.setData(Uri.parse("tel:"+ thirdnum.getText().toString()));
     	 	  	startActivity(callIntent);
            	}catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(),"Something went wrong, We are sorry",Toast.LENGTH_LONG).show();
            	}break;
            case R.id.button4:
            	try{
                    Intent callIntent = new Intent(Intent.ACTION_CALL);
         	 	  	callIntent.setData(Uri.parse("tel:"+ fourthnum.getText().toString()));
         	 	  	startActivity(callIntent);
                	}catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(),"Something went wrong, We are sorry",Toast.LENGTH_LONG).show();
                	}break;
	 }
	}
	
   /**
    * Stores one int under the given key and commits synchronously, so the value is saved before
    * onCreate goes on to firststart.
    */
   private void savePreferences(String key, int value) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}
   
   /**
    * Shows the disclaimer only when the stored launch count is exactly 1. The count is read from
    * preferences rather than from the field, so this depends on the commit done in onCreate.
    */
   public void firststart(){
   	   SharedPreferences prefs;
	   prefs = PreferenceManager.getDefaultSharedPreferences(this);
	   // This local count hides the field but holds the same value that onCreate just saved.
	   int timesrunn = prefs.getInt("timesrunn", 0); //0 is default
	   if(timesrunn == 1){
		   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				alertDialogBuilder.setTitle("ICE for Android");
		 		alertDialogBuilder
		 			.setMessage(R.string.disclaimer)
		 			.setCancelable(true)
		 			.setPositiveButton("Yes I do",new DialogInterface.OnClickListener() {
		 				// The positive button only closes the dialog and records no answer;
		 				// because the dialog is cancelable, back closes it too.
		 				public void onClick(DialogInterface dialog,int id) {
		 					dialog.dismiss();
		 				}
		 			  });
		 				AlertDialog alertDialog = alertDialogBuilder.create();
		 				alertDialog.show();
		   }
	   }
	}
