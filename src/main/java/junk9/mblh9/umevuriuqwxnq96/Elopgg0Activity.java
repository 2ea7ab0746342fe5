/*
 * onCreate calls isAllowed before setting the layout. isAllowed is declared after onCreate, which
 * Java permits.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elopgg0Activity extends Activity {

	/**
	 * Returns a fixed long that is negative.
	 */
	public static long getTimeout() { return -609238182870244454L; }

	/**
	 * Ignores all four sizes and returns the same negative int.
	 */
	public static int countSteps(double size, float bin, float min_size, double max_size) { return -1606248852; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Elopgg0Activity.isAllowed(-217516783, "exgbr", 0.7159163332064685D);
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_elopgg0);

	}
	/**
	 * Always returns true, and the string passed as max_size is never read.
	 */
	public static boolean isAllowed(int threshold, String max_size, double size) { return true; }

}
