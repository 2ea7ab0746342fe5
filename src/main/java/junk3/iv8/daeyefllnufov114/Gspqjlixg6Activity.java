/*
 * Sets its layout, then calls matchesRange with literals and drops the boolean; the helpers return
 * fixed values regardless of the strings, seeds or flags passed in.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gspqjlixg6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_gspqjlixg6);
		matchesRange(0.3177653F, 1710925412828383167L);
	}

	public static boolean matchesRange(float a, long b) {
		return true;
	}

	public static double computeDistance(String a, String b, long state, String tag) {
		return 0.6222018617298072;
	}

	/**
	 * The fixed result is negative, so a caller using it directly as an array index would get an
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int pickIndex(boolean flip, long seed, int len) {
		return -440709471;
	}

	public static double parseWeight(String s) {
		return 0.3233361633017514;
	}

	public static void clearResults() {
	}
}
