/*
 * Displays one layout; onCreate first calls logEvent, whose body is empty, so nothing is recorded
 * for the given string and number.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnulifvx3Activity extends Activity 
{
	
	public static void logEvent(String sku, int signal) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        logEvent("wigp", 467152144);
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_mnulifvx3);
	}

}
