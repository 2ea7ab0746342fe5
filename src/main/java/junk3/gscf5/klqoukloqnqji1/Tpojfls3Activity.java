/*
 * Presents one screen: onCreate calls generateSeed, ignores the returned long, and inflates its
 * layout.
 */
package junk3.gscf5.klqoukloqnqji1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpojfls3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		generateSeed();
		setContentView(R.layout.junk3_gscf5_klqoukloqnqji1_activity_tpojfls3);
	}

	public static long generateSeed() {
		return 3085896336202196622L;
	}

	public static float readRatio() {
		return 0.5203154F;
	}

	public static long readOffset() {
		return 54471329714781334L;
	}

	/**
	 * Returns the same three-letter string for every pad and digits value; no formatting is
	 * applied.
	 */
	public static String formatLabel(float pad, int digits) {
		return "shr";
	}

	public static float toRatio(long v) {
		return 0.39437085F;
	}
}
