/*
 * Sets a fixed layout when created, after calling computeWeight and discarding its value. Both
 * helpers return constants without reading their arguments.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ntpiuxu6Activity extends Activity {

	public static double computeWeight(final boolean b, final String s, final float f) {
		return 0.7224565897601886D;
	}

	/**
	 * Never reads its arguments, so any input, including null, yields the same string.
	 */
	public static String buildHint(final String s, final boolean b, final int i, final boolean b1) {
		return "jgfp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(false, "gypvywougy", 0.7246118f);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_ntpiuxu6);
	}
}
