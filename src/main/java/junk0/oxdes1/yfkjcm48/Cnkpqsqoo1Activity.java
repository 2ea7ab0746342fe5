/*
 * Creates the activity and shows its layout; scaleValue is called first, but its constant result
 * is dropped.
 */
package junk0.oxdes1.yfkjcm48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Cnkpqsqoo1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.17399079F, false, 0.699975F, 5587876584246318L);
		setContentView(R.layout.junk0_oxdes1_yfkjcm48_activity_cnkpqsqoo1);
	}
	/**
	 * Returns 0.5435959F whatever value, flag, factor or seed is passed in.
	 */
	public static float scaleValue(float value, boolean enabled, float factor, long seed) {
		return 0.5435959F;
	}
}
