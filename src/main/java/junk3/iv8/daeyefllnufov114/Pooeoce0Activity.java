/*
 * Sets its layout and then calls scoreMessage with literal arguments, dropping the float; the
 * remaining helpers return constants too, so nothing here carries state between calls.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pooeoce0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_pooeoce0);
		scoreMessage(0.34449148F, "wimiup", "npl", false);
	}

	/**
	 * The same long is returned whatever prev is, so repeated calls never advance a sequence.
	 */
	public static long nextSequence(float seed, long prev, boolean use, int offset) {
		return -5970371465287021905L;
	}

	public static float scoreMessage(float weight, String keyword, String sender, boolean urgent) {
		return 0.23647499F;
	}

	public static String labelFor(float score) {
		return "lwaebxi";
	}

	public static float unreadRatio() {
		return 0.9940645F;
	}

	public static float measureLatency(int depth, String endpoint, int seed, long nonce) {
		return 0.9401063F;
	}
}
