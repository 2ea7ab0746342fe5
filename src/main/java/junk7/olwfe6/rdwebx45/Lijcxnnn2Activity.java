/*
 * Android activity that runs its static grid step before inflating its layout; the two value
 * helpers return fixed constants whatever arguments they receive.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lijcxnnn2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareGrid();

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_lijcxnnn2);
	}


	/**
	 * The temp argument has no effect on the result, and a null temp is accepted because it is
	 * never dereferenced.
	 */
	public static String getLabelPrefix(String temp) {
		return "fub";
	}


	public static double getOpacity(double t, boolean x, boolean c, double tag) {
		return 0.28870277988957427;
	}


	public static void prepareGrid() {
		
	}



}
