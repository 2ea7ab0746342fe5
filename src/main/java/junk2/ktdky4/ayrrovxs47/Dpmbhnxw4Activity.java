/*
 * Sets a fixed layout after calling recordTime, whose empty body stores nothing. The other helpers
 * return constants without reading their inputs.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dpmbhnxw4Activity extends Activity {

	public static double baseRatio() {
		return 0.18779523689721667D;
	}

	public static float adjustGain(final float f, final boolean b, final int i) {
		return 0.36453688f;
	}

	public static void recordTime(final long l) {
	}

	/**
	 * Returns the same int for any input, so the result is not kept within a range derived from i.
	 */
	public static int clampIndex(final int i) {
		return 2108987476;
	}

	public static String buildName(final double d, final String s, final double d1, final long l) {
		return "lmxltp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordTime(-853107379640911077L);
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_dpmbhnxw4);
	}
}
