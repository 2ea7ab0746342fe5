/*
 * Shows one screen: onCreate calls computeScore with literal arguments, discards the int, then
 * sets the content view; the static helpers return fixed values whatever they receive.
 */
package junk3.gscf5.klqoukloqnqji1;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jfdpwvcd4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeScore returns the same negative constant for any input and touches no fields, so
		// this call leaves no state behind.
		computeScore(0.3734183140806495, false, 0.031767428F, -1412232027);
		setContentView(R.layout.junk3_gscf5_klqoukloqnqji1_activity_jfdpwvcd4);
	}

	public static double measureRatio(long seed, String tag, boolean flag, boolean flag2) {
		return 0.5577753419171565;
	}

	public static int computeScore(double ratio, boolean a, float b, int seed) {
		return -70264784;
	}

	public static void updateStatus(long seed, boolean on) {
	}

	public static boolean isEnabled(float f) {
		return false;
	}

	public static void saveEntry(String bucket, String key, String value) {
	}
}
