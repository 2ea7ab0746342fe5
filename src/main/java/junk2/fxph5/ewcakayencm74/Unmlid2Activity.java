/*
 * Sets a fixed layout after calling sampleRate and dropping its value. logEvent has an empty body,
 * so nothing is written anywhere, and the remaining helpers each return a constant regardless of
 * input.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unmlid2Activity extends Activity {

	public static void logEvent(final String s) {
	}

	public static int countItems(final String s, final float f) {
		return 1371302203;
	}

	public static double sampleRate(final int i, final String s, final int i1) {
		return 0.5406083567776138D;
	}

	/**
	 * Returns the same double for any input, including a null string.
	 */
	public static double weighValue(final double d, final boolean b, final double d1, final String s) {
		return 0.7387092554086847D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRate(-985054047, "vvr", 1532553091);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_unmlid2);
	}
}
