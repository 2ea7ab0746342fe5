/*
 * Sets a fixed layout after calling nextToken and discarding its value. nextToken returns the same
 * long on every call, so it produces no sequence; warmUp is empty and the remaining helpers return
 * constants.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bnqido3Activity extends Activity {

	public static long nextToken() {
		return -2225044549007109488L;
	}

	public static double estimateRate(final long l) {
		return 0.7531551863965129D;
	}

	public static double estimateBias(final double d, final long l, final boolean b) {
		return 0.7455858222351902D;
	}

	public static void warmUp() {
	}

	/**
	 * Returns false for any float, so no threshold is ever met.
	 */
	public static boolean isThresholdMet(final float f) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken();
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_bnqido3);
	}
}
