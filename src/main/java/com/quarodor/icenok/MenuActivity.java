/*
 * Builds a tabbed main menu in which each tab hosts another activity launched from an Intent.
 * Setup failures are reported to Google Analytics before the app switches to an error screen.
 * onCreate builds the TabSpecs and adds them to the TabHost, while onStart and onStop mark for the
 * tracker when the menu is visible.
 */
package com.quarodor.icenok;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.StandardExceptionParser;

public class MenuActivity extends TabActivity {
    final Context context = this;
    /**
     * Assigned in onCreate before the try block, so the catch handler can send through it.
     */
    private EasyTracker easyTracker = null;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);
        easyTracker = EasyTracker.getInstance(this);
        try{
		TabHost tabHost = getTabHost();
		String mydetails = "My Details";
		String enterdetails = getString(R.string.enter_details);
		String firstaid = "First Aid Tips";
		String settings = "settings";
		
		
		
		//Tab 1: MY DETAILS TAB
		TabSpec viewspec = tabHost.newTabSpec(getString(R.string.view_details));
		// The tag passed to newTabSpec comes from a string resource, while the visible label is
		// the literal above; TabHost looks tabs up by the tag, not the label.
		viewspec.setIndicator(mydetails, getResources().getDrawable(R.drawable.user));
		Intent viewIntent = new Intent(this, StatusActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP is set only on this tab's Intent; the other tabs' Intents carry
		// no flags.
		viewspec.setContent(viewIntent
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		
		//Tab 2: ENTER DETAILS TAB
		TabSpec detailsspec = tabHost.newTabSpec(getString(R.string.enter_details));
		detailsspec.setIndicator(enterdetails, getResources().getDrawable(R.drawable.edit));
		Intent detailsIntent = new Intent(this, EnterdetailsActivity.class);
		detailsspec.setContent(detailsIntent);
		
		
		// FIRST AID TIPS TAB (built but not added to the TabHost)
		TabSpec firstaidspec = tabHost.newTabSpec("First Aid Tips");
		firstaidspec.setIndicator(firstaid, getResources().getDrawable(R.drawable.firstaid));
		Intent firstaidIntent = new Intent(this, TipsActivity.class);
		firstaidspec.setContent(firstaidIntent);



		// Tab 3: SETTINGS TAB
		TabSpec settingsspec = tabHost.newTabSpec(getString(R.string.settings));
		settingsspec.setIndicator(settings, getResources().getDrawable(R.drawable.settings));
		Intent settingsIntent = new Intent(this, SettingsActivity.class);
		settingsspec.setContent(settingsIntent);
		
		// Adding the TabSpecs to TabHost
		tabHost.addTab(viewspec); // Adding my details tab
		// Tabs appear in the order they are added, so the details view comes first and is the one
		// shown when the menu opens.
		tabHost.addTab(detailsspec);
		tabHost.addTab(settingsspec); // Adding settings tab
		
        }
        catch(ArrayIndexOutOfBoundsException e){
            // The exception is sent as non-fatal. ErrorActivity is then started and this activity
            // finished, so a half-built menu is not left behind.
            StandardExceptionParser exptionParser = new StandardExceptionParser(this, null);
            easyTracker.send(MapBuilder.createException(exptionParser.getDescription(Thread.currentThread().getName(), e), false).build());
            Intent in = new Intent(this, ErrorActivity.class);
            startActivity(in);
            finish();
        }
	}
	
	/**
	 * Paired with activityStop in onStop so the tracker sees when this screen starts and stops.
	 */
	public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
 
}
