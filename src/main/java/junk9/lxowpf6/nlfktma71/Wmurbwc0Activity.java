/*
 * Provides one screen: onCreate reads getRate and then inflates its layout. The other static
 * helpers return constants.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wmurbwc0Activity extends Activity {

	public static double getRate() { return 0.2665362051965485D; }

	/**
	 * Returns the same double for any n, including zero or negative values.
	 */
	public static double scaleFor(int n) { return 0.29132200040570233D; }

	/**
	 * Always returns false, whatever the flags and coordinates are.
	 */
	public static boolean isValid(long flags, double factor, float x1, float y1) { return false; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wmurbwc0Activity.getRate();
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_wmurbwc0);

	}

}
