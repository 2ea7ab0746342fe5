/*
 * Android activity that evaluates getZoomStep with two fixed doubles before inflating its layout;
 * both zoom helpers return constant floats and read no arguments.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pmqhpip0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getZoomStep(0.3878615584573639, 0.8761098513680736);

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_pmqhpip0);
	}


	public static float getZoomStep(double b, double token) {
		return 0.30155885F;
	}


	/**
	 * Null key or d strings are accepted, since neither is dereferenced, and start and flag do not
	 * change the result.
	 */
	public static float getZoomLimit(long start, boolean flag, String key, String d) {
		return 0.34914273F;
	}



}
