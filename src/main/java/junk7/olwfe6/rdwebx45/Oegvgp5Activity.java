/*
 * Android activity that calls getSortKey after the base onCreate and then sets its layout; both
 * static helpers return constants and read no activity state.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oegvgp5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSortKey();

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_oegvgp5);
	}


	public static long getSortKey() {
		return -7700867886304749732L;
	}


	/**
	 * Returns the same int for any value and y.
	 */
	public static int getColumnCount(float value, long y) {
		return -2082391778;
	}



}
