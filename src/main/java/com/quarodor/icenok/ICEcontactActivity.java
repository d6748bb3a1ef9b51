/*
 * Lets the user pick up to four emergency contacts from the device's contacts, show each one's
 * name and mobile number, store them in the default shared preferences and text each one a fixed
 * message. onCreate binds four pick buttons, four SMS buttons and a finish button to this activity
 * as the single click listener. It then fills the eight text views from preferences through
 * LoadData. A pick button starts the system contact picker with its own request code, and
 * onActivityResult maps that code back to a slot, keeps the returned Uri and reads the name and
 * then the mobile number into that slot's views. The finish button writes all eight views back to
 * preferences, while the back key offers to leave without writing.
 */
package com.quarodor.icenok;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Serves as the one click listener for all nine buttons, and onClick tells them apart by view id.
 */
public class ICEcontactActivity extends Activity implements View.OnClickListener{
	
	
	/**
	 * button1 to button4 pick contacts for slots one to four, button5 saves and closes, and
	 * button6 to button9 send an SMS to slots one to four.
	 */
	Button first, second, third, fourth, finished, sms1, sms2, sms3, sms4 ;
	/**
	 * Name and number views for the four slots; between picking and saving they are the only place
	 * the current selection lives, and saveData and the sendSmsByManager methods read their text
	 * directly.
	 */
	TextView firstname, firstnumber, secondname, secondnumber, thirdname, thirdnumber, fourthname, fourthnumber;
	
	/**
	 * Holds the activity itself so the dialog builders inside the anonymous listeners have a
	 * Context to use.
	 */
	Context context = this ; 
	
    private static final String TAG = ICEcontactActivity.class.getSimpleName();

    /**
     * onActivityResult compares against these four codes to learn which slot a picker result
     * belongs to, so they must stay distinct.
     */
    private static final int REQUEST_CODE_PICK_CONTACTS = 1;
    private static final int REQUEST_CODE_PICK_CONTACTS2 = 2;
    private static final int REQUEST_CODE_PICK_CONTACTS3 = 3;
    private static final int REQUEST_CODE_PICK_CONTACTS4 = 4;
    
    /**
     * Content Uri of the contact last picked for each slot; onActivityResult sets it and the
     * retrieve methods for that slot read the field, not a parameter.
     */
    private Uri uriContact, uriContact2, uriContact3, uriContact4;

    /**
     * Contact _ID read back from the picked Uri and used as the bound argument of the phone-number
     * query.
     */
    private String contactID, contactID2, contactID3, contactID4;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call, or every lookup below returns null.
		setContentView(R.layout.activity_icecontact);
		
		first = (Button) findViewById(R.id.button1);
		second = (Button) findViewById(R.id.button2);
		third = (Button) findViewById(R.id.button3);
		fourth = (Button) findViewById(R.id.button4);
		finished = (Button) findViewById(R.id.button5);
		sms1 = (Button) findViewById(R.id.button6);
		sms2 = (Button) findViewById(R.id.button7);
		sms3 = (Button) findViewById(R.id.button8);
		sms4 = (Button) findViewById(R.id.button9);

		
	    firstname = (TextView) findViewById(R.id.textView3);
	    firstnumber = (TextView) findViewById(R.id.textView4);
	    secondname = (TextView) findViewById(R.id.textView5);
	    secondnumber = (TextView) findViewById(R.id.textView6);
	    thirdname = (TextView) findViewById(R.id.textView7);
	    thirdnumber = (TextView) findViewById(R.id.textView8);
	    fourthname = (TextView) findViewById(R.id.textView9);
	    fourthnumber = (TextView) findViewById(R.id.textView10);

		
		first.setOnClickListener(this);
		second.setOnClickListener(this);
		third.setOnClickListener(this);
		fourth.setOnClickListener(this);
		finished.setOnClickListener(this);
		sms1.setOnClickListener(this);
		sms2.setOnClickListener(this);
		sms3.setOnClickListener(this);
		sms4.setOnClickListener(this);

		// Runs last because it writes into the views bound above; stored values, or the defaults,
		// replace whatever the layout showed.
		LoadData();
	}
	
    @Override
    public void onClick(View v) {

        // Cases button1 to button4 differ only in request code, and cases button6 to button9
        // differ only in which number view the send method reads.
        switch (v.getId()) {
        case R.id.button1:
            // ACTION_PICK on the Contacts content Uri opens the contact picker; the chosen
            // contact's Uri comes back as the result intent's data in onActivityResult.
            Intent intentPickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intentPickContact, ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS);
            break;
        case R.id.button2:
            Intent intentPickContact2 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intentPickContact2, ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS2);
            break;
        case R.id.button3:
            Intent intentPickContact3 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intentPickContact3, ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS3);
            break;
        case R.id.button4:
            Intent intentPickContact4 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intentPickContact4, ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS4);
            break;
        case R.id.button5:
        	// Saving comes before finish so the views are written while they still hold the
        	// current selection; each write is committed synchronously.
        	saveData();
        	finish();
        	break;
        case R.id.button6:
            /* Send SMS */

        	if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)){
	        	// Reached only on devices that report the telephony feature; elsewhere the else
	        	// branch shows a toast and no dialog appears.
	        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
	
		
				// set title
				alertDialogBuilder.setTitle("Send SMS");
		
				// set dialog message
				alertDialogBuilder
					.setMessage("Press yes to send a text message to your emergency contact to notify them they have been chosen")
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						// Yes sends at once to whatever number slot one currently shows, whether
						// loaded, default or freshly picked and not yet saved.
						public void onClick(DialogInterface dialog,int id) {
							sendSmsByManager();
							dialog.dismiss();
						}
					  })
					.setNegativeButton("No",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							// No closes the dialog without sending; since the dialog is not
							// cancelable, these two buttons are the only way out.
							dialog.dismiss();
						}
					});
		
					AlertDialog alertDialog = alertDialogBuilder.create();
		
					// show it
					alertDialog.show();
			}else{

				// Shown instead of the confirmation dialog when the device has no telephony.
				Toast.makeText(getApplicationContext(), "Sorry, SMS Only Supported on Phones",
						   Toast.LENGTH_SHORT).show();
			}
            break;     
        case R.id.button7:
            /* Send SMS */

        	 if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)){
        		 
        		 // Same confirmation flow as slot one, but Yes sends to slot two's number.
        		 AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(context);
	
		
				// set title
				alertDialogBuilder2.setTitle("Send SMS");
		
				// set dialog message
				alertDialogBuilder2
					.setMessage("Press yes to send a text message to your emergency contact to notify them they have been chosen")
					.setCancelable(false)
					.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							sendSmsByManager2();
							dialog.dismiss();
							}
						  })
						.setNegativeButton("No",new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int id) {
								dialog.dismiss();
							}
					});
		
					AlertDialog alertDialog2 = alertDialogBuilder2.create();
		
					// show it
					alertDialog2.show();
        	 }else{

 				Toast.makeText(getApplicationContext(), "Sorry, SMS Only Supported on Phones",
 						   Toast.LENGTH_SHORT).show();
 			}
            break;
        case R.id.button8:
            /* Send SMS */

        	 if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)){
        		 
        		 // Same confirmation flow as slot one, but Yes sends to slot three's number.
        		 AlertDialog.Builder alertDialogBuilder3 = new AlertDialog.Builder(context);
        		
        		
        		// set title
        		alertDialogBuilder3.setTitle("Send SMS");
        		
        		// set dialog message
        		alertDialogBuilder3
        			.setMessage("Press yes to send a text message to your emergency contact to notify them they have been chosen")
        			.setCancelable(false)
        			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog,int id) {
        					sendSmsByManager3();
        					dialog.dismiss();
        				}
        			  })
        			.setNegativeButton("No",new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog,int id) {
        					dialog.dismiss();
        				}
        			});
        		
        			AlertDialog alertDialog3 = alertDialogBuilder3.create();
        		
        			// show it
        			alertDialog3.show();
        	 }else{

  				Toast.makeText(getApplicationContext(), "Sorry, SMS Only Supported on Phones",
  						   Toast.LENGTH_SHORT).show();
  			}
            break;
            
        case R.id.button9:
            /* Send SMS */

        	 if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)){
        		 
        		 // Same confirmation flow as slot one, but Yes sends to slot four's number.
        		 AlertDialog.Builder alertDialogBuilder4 = new AlertDialog.Builder(context);
        		
        		
        		// set title
        		alertDialogBuilder4.setTitle("Send SMS");
        		
        		// set dialog message
        		alertDialogBuilder4
        			.setMessage("Press yes to send a text message to your emergency contact to notify them they have been chosen")
        			.setCancelable(false)
        			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog,int id) {
        					sendSmsByManager4();
        					dialog.dismiss();
        				}
        			  })
        			.setNegativeButton("No",new DialogInterface.OnClickListener() {
        				public void onClick(DialogInterface dialog,int id) {
        					dialog.dismiss();
        				}
        			});
        		
        			AlertDialog alertDialog4 = alertDialogBuilder4.create();
        		
        			// show it
        			alertDialog4.show();
        	 }else{

  				Toast.makeText(getApplicationContext(), "Sorry, SMS Only Supported on Phones",
  						   Toast.LENGTH_SHORT).show();
  			}
            break;
                
    }
          }
	
/* 
 * 
 * contact picker
 * 
 * 
 */
@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four checks are independent ifs, but because the request codes are distinct at most
        // one runs per result; a cancelled pick leaves resultCode unequal to RESULT_OK, so no slot
        // changes.
        if (requestCode == ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS
                && resultCode == RESULT_OK) {
            Log.d(TAG, "Response: " + data.toString());
            // The Uri must be stored before the retrieve calls, because they read this field.
            uriContact = data.getData();

            retrieveContactName();
            retrieveContactNumber();
        }
        if (requestCode == ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS2
                && resultCode == RESULT_OK) {
            Log.d(TAG, "Response: " + data.toString());
            uriContact2 = data.getData();

            retrieveContactName2();
            retrieveContactNumber2();       }
				if (requestCode == ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS3
						&& resultCode == RESULT_OK) {
					Log.d(TAG, "Response: " + data.toString());
					uriContact3 = data.getData();
				
					 retrieveContactName3();
					 retrieveContactNumber3();       }
						if (requestCode == ICEcontactActivity.REQUEST_CODE_PICK_CONTACTS4
								&& resultCode == RESULT_OK) {
							Log.d(TAG, "Response: " + data.toString());
							uriContact4 = data.getData();
							
							 retrieveContactName4();
							 retrieveContactNumber4();       }
    }
/**
 * Gets slot one's number in two queries: the first resolves the picked Uri to its contact _ID, the
 * second selects Phone rows with that CONTACT_ID and TYPE equal to TYPE_MOBILE. Only the DATA
 * column of the first matching row is used; a contact with no mobile-type number leaves
 * firstnumber showing its previous text, even though the name was just replaced.
 */
private void retrieveContactNumber() {
        Cursor cursorID = getContentResolver().query(uriContact,
                new String[]{ContactsContract.Contacts._ID},
                null, null, null);

        if (cursorID.moveToFirst()) {

            contactID = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
        }

        // Closed before the second query opens, so only one cursor is held at a time.
        cursorID.close();

        // Using the contact ID now we will get contact phone number
        Cursor cursorPhone = getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DATA},

                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                       ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                       ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                ,

                new String[]{contactID},

                null);

        // When a contact has several mobile numbers, only the row the provider returns first is
        // shown.
        if (cursorPhone.moveToFirst()) {
            String contactNumber = cursorPhone.getString(cursorPhone.getColumnIndex(
                        ContactsContract.CommonDataKinds.Phone.DATA));

             
            firstnumber.setText(contactNumber);
        }

        cursorPhone.close();

    }
 
    /**
     * Same two-step lookup as retrieveContactNumber, using uriContact2 and contactID2 and writing
     * to secondnumber.
     */
    private void retrieveContactNumber2() {
        Cursor cursorID = getContentResolver().query(uriContact2,
                        new String[]{ContactsContract.Contacts._ID},
                        null, null, null);

                if (cursorID.moveToFirst()) {

                    contactID2 = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
                }

                cursorID.close();

                // Using the contact ID now we will get contact phone number
                     Cursor cursorPhone = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[]{ContactsContract.CommonDataKinds.Phone.DATA},

                              ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                                      ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                                       ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                                 ,

                                new String[]{contactID2},

                              null);

                  if (cursorPhone.moveToFirst()) {

                        String contactNumber2 = cursorPhone.getString(cursorPhone.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.DATA));

                    
                     secondnumber.setText(contactNumber2);
                      }
                 
 
                        cursorPhone.close();
            }

    
    
    /**
     * Same two-step lookup as retrieveContactNumber, using uriContact3 and contactID3 and writing
     * to thirdnumber.
     */
    private void retrieveContactNumber3() {
        Cursor cursorID = getContentResolver().query(uriContact3,
                        new String[]{ContactsContract.Contacts._ID},
                        null, null, null);

                if (cursorID.moveToFirst()) {

                    contactID3 = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
                }

                cursorID.close();

                // Using the contact ID now we will get contact phone number
                     Cursor cursorPhone = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[]{ContactsContract.CommonDataKinds.Phone.DATA},

                              ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                                      ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                                       ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                                 ,

                                new String[]{contactID3},

                              null);

                  if (cursorPhone.moveToFirst()) {

                        String contactNumber3 = cursorPhone.getString(cursorPhone.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.DATA));

                    
                     thirdnumber.setText(contactNumber3);
                      }
                 
 
                        cursorPhone.close();
            }

    /**
     * Same two-step lookup as retrieveContactNumber, using uriContact4 and contactID4 and writing
     * to fourthnumber.
     */
    private void retrieveContactNumber4() {
        Cursor cursorID = getContentResolver().query(uriContact4,
                        new String[]{ContactsContract.Contacts._ID},
                        null, null, null);

                if (cursorID.moveToFirst()) {

                    contactID4 = cursorID.getString(cursorID.getColumnIndex(ContactsContract.Contacts._ID));
                }

                cursorID.close();

                // Using the contact ID now we will get contact phone number
                     Cursor cursorPhone = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                new String[]{ContactsContract.CommonDataKinds.Phone.DATA},

                              ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " +
                                      ContactsContract.CommonDataKinds.Phone.TYPE + " = " +
                                       ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE
                                 ,

                                new String[]{contactID4},

                              null);

                  if (cursorPhone.moveToFirst()) {

                        String contactNumber4 = cursorPhone.getString(cursorPhone.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.DATA));

                      fourthnumber.setText(contactNumber4);
                      }
        
 
                        cursorPhone.close();
            }

 
    
  /**
   * Queries the picked contact's Uri with a null projection, so all columns come back, and copies
   * DISPLAY_NAME from the first row into firstname; an empty result leaves the view unchanged.
   */
  private void retrieveContactName() {

        String contactName = null;

        // querying contact data store
        Cursor cursor = getContentResolver().query(uriContact, null, null, null, null);

        if (cursor.moveToFirst()) {

            // DISPLAY_NAME = The display name for the contact.

            contactName = cursor.getString(cursor.getColumnIndex
                (ContactsContract.Contacts.DISPLAY_NAME));

            
                firstname.setText(contactName);
        }

        cursor.close();

    }

 /**
  * Same as retrieveContactName, reading uriContact2 into secondname.
  */
 private void retrieveContactName2() {

        String contactName2 = null;

        // querying contact data store
        Cursor cursor = getContentResolver().query(uriContact2, null, null, null, null);

        if (cursor.moveToFirst()) {

            // DISPLAY_NAME = The display name for the contact.

            contactName2 = cursor.getString(cursor.getColumnIndex
                (ContactsContract.Contacts.DISPLAY_NAME));

            
                secondname.setText(contactName2);
        }

        cursor.close();

    }
 
 
 
 
 /**
  * Same as retrieveContactName, reading uriContact3 into thirdname.
  */
 private void retrieveContactName3() {

        String contactName3 = null;

        // querying contact data store
        Cursor cursor = getContentResolver().query(uriContact3, null, null, null, null);

        if (cursor.moveToFirst()) {

            // DISPLAY_NAME = The display name for the contact.

            contactName3 = cursor.getString(cursor.getColumnIndex
                (ContactsContract.Contacts.DISPLAY_NAME));

            
                thirdname.setText(contactName3);
        }

        cursor.close();

    }



/**
 * Same as retrieveContactName, reading uriContact4 into fourthname.
 */
private void retrieveContactName4() {

        String contactName4 = null;

        // querying contact data store
        Cursor cursor = getContentResolver().query(uriContact4, null, null, null, null);

        if (cursor.moveToFirst()) {

            // DISPLAY_NAME = The display name for the contact.

            contactName4 = cursor.getString(cursor.getColumnIndex
                (ContactsContract.Contacts.DISPLAY_NAME));

            
                fourthname.setText(contactName4);
        }

        cursor.close();

    }



/*
 * 
 * 
 * 
 * 
 * SAVE AND LOAD 
 * 
 * 
 * 
 * 
 */
public void saveData(){
	// These eight keys must match the ones LoadData reads; each savePreferences call commits on
	// its own, so this is eight separate synchronous writes.
	savePreferences("ICE1NAME", firstname.getText().toString());
	savePreferences("ICE1NUM", firstnumber.getText().toString());
	savePreferences("ICE2NAME", secondname.getText().toString());
	savePreferences("ICE2NUM", secondnumber.getText().toString());
	savePreferences("ICE3NAME", thirdname.getText().toString());
	savePreferences("ICE3NUM", thirdnumber.getText().toString());
	savePreferences("ICE4NAME", fourthname.getText().toString());
	savePreferences("ICE4NUM", fourthnumber.getText().toString());
}
public void LoadData(){
	
  	// Restore preferences
      SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
      // A missing key falls back to the literal defaults given here, so on first run every slot
      // shows the same name and number.
      String NAME1 = settings.getString("ICE1NAME", "Emergency Services");
      String NUMBER1 = settings.getString("ICE1NUM", "999");
      String NAME2 = settings.getString("ICE2NAME", "Emergency Services");
      String NUMBER2 = settings.getString("ICE2NUM", "999");
      String NAME3 = settings.getString("ICE3NAME", "Emergency Services");
      String NUMBER3 = settings.getString("ICE3NUM", "999");
      String NAME4 = settings.getString("ICE4NAME", "Emergency Services");
      String NUMBER4 = settings.getString("ICE4NUM", "999");
      
      // Loaded values go straight into the views, where saveData and the SMS methods later read
      // them.
      firstname.setText(NAME1);
      firstnumber.setText(NUMBER1);
      secondname.setText(NAME2);
      secondnumber.setText(NUMBER2);
      thirdname.setText(NAME3);
      thirdnumber.setText(NUMBER3);
      fourthname.setText(NAME4);
      fourthnumber.setText(NUMBER4);
      
	}
 /**
  * Writes one string to the default shared preferences, the same store LoadData reads; commit
  * blocks until the value is written.
  */
 private void savePreferences(String key, String value) {

     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

     SharedPreferences.Editor edit = prefs.edit();
     edit.putString(key, value);
     edit.commit();

}
 
 
 /* 
  * 
  * 
  * 
  * SMS SCRIPTS
  * 
  * 
  * 
  * 
  * 
  */
 
 
 

 public void sendSmsByManager() {

  // Reads the number from the view at send time, so it is whatever slot one shows, saved or not.
  String phoneNo = firstnumber.getText().toString();
  // The message body is the same string resource for all four slots.
  String message = getResources().getString(R.string.testtext);

  try {

      SmsManager smsManager = SmsManager.getDefault();
      // A null service-centre address uses the default one, and null sent and delivery intents
      // mean no callback arrives, so "SMS sent." only means this call returned without throwing.
      smsManager.sendTextMessage(phoneNo, null, message, null, null);
      Toast.makeText(getApplicationContext(), "SMS sent.", Toast.LENGTH_LONG).show();

  } catch (Exception e) {

      // Any exception from the send lands here, including the IllegalArgumentException SmsManager
      // throws for an empty destination address; the stack trace is printed and nothing is
      // retried.
      Toast.makeText(getApplicationContext(), "Oops! something went wrong, Do you have a phone number saved?", Toast.LENGTH_LONG).show();
      e.printStackTrace();

  }
}


 /**
  * Same as sendSmsByManager, reading the destination from secondnumber.
  */
 public void sendSmsByManager2() {

  String phoneNo = secondnumber.getText().toString();

  String message = getResources().getString(R.string.testtext);

  try {

      SmsManager smsManager = SmsManager.getDefault();
      smsManager.sendTextMessage(phoneNo, null, message, null, null);
      Toast.makeText(getApplicationContext(), "SMS sent.", Toast.LENGTH_LONG).show();

  } catch (Exception e) {

      Toast.makeText(getApplicationContext(), "Oops! something went wrong, Do you have a phone number saved?", Toast.LENGTH_LONG).show();
      e.printStackTrace();

  }
}


 /**
  * Same as sendSmsByManager, reading the destination from thirdnumber.
  */
 public void sendSmsByManager3() {

     String phoneNo = thirdnumber.getText().toString();

     String message = getResources().getString(R.string.testtext);

     try {

         SmsManager smsManager = SmsManager.getDefault();
         smsManager.sendTextMessage(phoneNo, null, message, null, null);
         Toast.makeText(getApplicationContext(), "SMS sent.", Toast.LENGTH_LONG).show();

     } catch (Exception e) {

         Toast.makeText(getApplicationContext(), "Oops! something went wrong, Do you have a phone number saved?", Toast.LENGTH_LONG).show();
         e.printStackTrace();

     }
 }


 /**
  * Same as sendSmsByManager, reading the destination from fourthnumber.
  */
 public void sendSmsByManager4() {

     String phoneNo = fourthnumber.getText().toString();

     String message = getResources().getString(R.string.testtext);

     try {

         SmsManager smsManager = SmsManager.getDefault();
         smsManager.sendTextMessage(phoneNo, null, message, null, null);
         Toast.makeText(getApplicationContext(), "SMS sent.", Toast.LENGTH_LONG).show();

     } catch (Exception e) {

         Toast.makeText(getApplicationContext(), "Oops! something went wrong, Do you have a phone number saved?", Toast.LENGTH_LONG).show();
         e.printStackTrace();

     }
 }

 
 /**
  * Replaces the default back behaviour with a non-cancelable dialog; Yes closes the activity
  * without calling saveData, so picks made since the last save are not written, and No keeps the
  * screen open.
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
					// finish is requested first, and the dialog is then dismissed as the activity
					// closes.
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
