/*
 * onCreate inflates its layout first and then calls getDuration. Every static helper returns a
 * literal.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khmwnjhl3Activity extends Activity {

	/**
	 * Ignores timestamp and size and returns a fixed float.
	 */
	public static float getGain(long timestamp, float size) { return 0.94609016F; }

	/**
	 * Returns the same string for all four combinations of its two boolean arguments.
	 */
	public static String getTag(boolean max_size, boolean timestamp) { return "seaiqpewp"; }

	/**
	 * Returns a fixed positive long.
	 */
	public static long getDuration() { return 2485421111847155555L; }

	public static double getFactor() { return 0.5748880944851444D; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_khmwnjhl3);
		Khmwnjhl3Activity.getDuration();

	}

}
