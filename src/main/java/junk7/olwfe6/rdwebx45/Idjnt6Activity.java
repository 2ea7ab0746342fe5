/*
 * Android activity that, on creation, calls one static helper and then inflates its own layout;
 * each static helper returns a fixed constant and ignores any arguments.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Idjnt6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate and before the layout is set, so no view exists yet when it
		// runs.
		getLayoutHash(0.6573551583641661, 0.3826949044249064, true);

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_idjnt6);
	}


	public static double getScaleFactor() {
		return 0.8878411940261086;
	}


	public static long getCacheKey(boolean flag, double a) {
		return 8103009170933844961L;
	}


	public static long getFrameDelay(double a, boolean count, int temp, boolean c) {
		return -6589349167800186787L;
	}


	public static long getLayoutHash(double x, double y, boolean flag) {
		return 6586176597793119436L;
	}



}
