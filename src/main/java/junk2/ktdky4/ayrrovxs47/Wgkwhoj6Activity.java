/*
 * Sets a fixed layout after calling sumWeights, which returns one int without adding its inputs;
 * onCreate discards that int. The remaining helpers also return constants.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wgkwhoj6Activity extends Activity {

	public static double sampleOffset() {
		return 0.6213188498439326D;
	}

	public static int sumWeights(final double d, final float f, final float f1, final int i) {
		return 1209137568;
	}

	/**
	 * Returns false for every int.
	 */
	public static boolean isEligible(final int i) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sumWeights(0.809280744239787D, 0.3797317f, 0.24287659f, -1445113198);
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_wgkwhoj6);
	}
}
