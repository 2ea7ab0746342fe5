/*
 * Inflates a fixed layout, then calls verifyPair and ignores its result. Every helper returns a
 * hard-coded value, so the order of these two steps in onCreate changes nothing visible.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijqtdfib5Activity extends Activity {

	public static double ratioFor(final boolean b) {
		return 0.7368377979689092D;
	}

	/**
	 * Returns true without comparing the strings, so any pair passes, including nulls.
	 */
	public static boolean verifyPair(final long l, final String s, final String s1) {
		return true;
	}

	public static int selectMode(final boolean b, final long l, final double d) {
		return -60904579;
	}

	public static double scaleValue(final int i) {
		return 0.9752627231817727D;
	}

	/**
	 * Returns one int whatever counts are given; nothing is added, so overflow cannot occur.
	 */
	public static int combineCounts(final int i, final int i1) {
		return -1474124414;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_ijqtdfib5);
		verifyPair(1646513121824404883L, "fapr", "jank");
	}
}
