/*
 * Android activity that sets its layout first and then calls updateAccount with a fixed int and
 * string; the other account helpers return constants, and the class keeps no fields.
 */
package junk7.pxr0.ncldfqli121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpstduq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk7_pxr0_ncldfqli121_activity_rpstduq0);
		updateAccount(-36837992, "vompduurk");

	}


	public static void updateAccount(int longitude, String lastName) {
		
	}


	/**
	 * Returns the same token for every set of arguments; hour is never dereferenced, so a null
	 * hour is accepted.
	 */
	public static long getAccountToken(boolean fileName, String hour, int y, double count) {
		return 4994342022693076807L;
	}


	public static int getAccountRank(String report, long end, boolean score, double lastName) {
		return -1429578144;
	}


	/**
	 * Returns the same ratio for any buildId, b and countryCode, NaN included.
	 */
	public static double getAccountRatio(double buildId, float b, float countryCode) {
		return 0.8125761477318699;
	}



}
