package com.quarodor.icenok;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

/**
 * Settings tab: button1 clears everything kept in the default shared preferences, so My Details
 * shows its defaults again.
 */
public class SettingsActivity extends Activity implements View.OnClickListener {
	Button clear;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);

		clear = (Button) findViewById(R.id.button1);
		clear.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			PreferenceManager.getDefaultSharedPreferences(this).edit().clear().commit();
			Toast.makeText(getApplicationContext(), "Your details have been cleared", Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
