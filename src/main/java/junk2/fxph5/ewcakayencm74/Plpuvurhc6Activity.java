/*
 * Sets a fixed layout after calling matchEntry with fixed arguments and discarding its false
 * result. Each helper returns a constant, so currentTick reads no clock and hashPair does not hash
 * its strings.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plpuvurhc6Activity extends Activity {

	public static long currentTick() {
		return 7274970244928539459L;
	}

	public static long hashPair(final String s, final String s1, final double d) {
		return 3163556182856153773L;
	}

	/**
	 * Returns the same int whatever index is passed, so the result is not bounded by the input.
	 */
	public static int adjustIndex(final int i) {
		return -1749725242;
	}

	public static boolean matchEntry(final long l, final String s, final float f) {
		return false;
	}

	/**
	 * Returns false for any input, so callers would never retry.
	 */
	public static boolean shouldRetry(final int i, final float f, final double d, final boolean b) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchEntry(4770344476378808582L, "jmlcpgmidl", 0.7093513f);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_plpuvurhc6);
	}
}
