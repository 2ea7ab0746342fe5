/*
 * Displays one layout from onCreate and then reads getThreshold. Each static helper returns a
 * fixed value regardless of its input.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fmlmqb4Activity extends Activity {

	public static int getLimit() { return 1339490688; }

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void reset() { }

	/**
	 * Returns one constant whatever value and range are passed.
	 */
	public static double computeRatio(double value, float range) { return 0.11260808224072416D; }

	public static float getThreshold() { return 0.21749699F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_fmlmqb4);
		Fmlmqb4Activity.getThreshold();

	}

}
