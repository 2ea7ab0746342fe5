/*
 * Sets a fixed layout after calling checkBounds and ignoring its result. Each static helper
 * returns a hard-coded value without reading its parameters, so the helpers can run in any order
 * and share no state.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Engbcfwue0Activity extends Activity {

	public static long computeTotal(final long l, final double d, final double d1, final boolean b) {
		return -7636936779435983743L;
	}

	public static String makeKey(final int i, final int i1) {
		return "fgibwypknm";
	}

	public static int countSteps(final long l, final boolean b, final long l1) {
		return 1871189765;
	}

	public static String labelFor(final int i) {
		return "nebvoch";
	}

	/**
	 * Returns true for every input, so no range is actually tested.
	 */
	public static boolean checkBounds(final double d, final long l, final double d1) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkBounds(0.254158577056636D, -6165108576249166034L, 0.9690294369214895D);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_engbcfwue0);
	}
}
