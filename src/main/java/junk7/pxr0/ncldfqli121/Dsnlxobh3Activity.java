/*
 * Android activity that calls isTrackingAllowed with fixed arguments before setting its layout;
 * both privacy helpers return constants.
 */
package junk7.pxr0.ncldfqli121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dsnlxobh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isTrackingAllowed(true, 0.1036121640703982, 0.5975121908838374);

		
		setContentView(R.layout.junk7_pxr0_ncldfqli121_activity_dsnlxobh3);
	}


	/**
	 * Returns the same level for any timestamp, NaN included.
	 */
	public static int getPrivacyLevel(float timestamp) {
		return -1050555559;
	}


	/**
	 * Returns false for every input, so the call in onCreate yields false each time.
	 */
	public static boolean isTrackingAllowed(boolean data, double a, double temp) {
		return false;
	}



}
