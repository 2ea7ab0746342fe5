/*
 * Displays one fixed layout when the activity is created, after calling computeLevel once and
 * discarding its result. Each static helper ignores its arguments and returns a constant, so no
 * call depends on or changes any state.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bkwgwoc5Activity extends Activity {

	public static double computeLevel(final boolean b, final double d, final String s, final float f) {
		return 0.32494030867756296D;
	}

	public static boolean isReady(final String s, final int i, final double d, final long l) {
		return false;
	}

	public static String buildTag(final double d, final float f, final long l) {
		return "suujlug";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run first, because Android throws if an Activity skips it.
		super.onCreate(savedInstanceState);
		computeLevel(false, 0.9466948443628058D, "qyflfbmew", 0.34163636f);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_bkwgwoc5);
	}
}
