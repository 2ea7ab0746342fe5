/*
 * Inflates its layout in onCreate and then calls getAlpha with fixed arguments. Each static helper
 * returns a literal and ignores its parameters.
 */
package junk9.mblh9.umevuriuqwxnq96;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cspxpi5Activity extends Activity {

	/**
	 * Yields the same float whether inverse is true or false, and for any value or max.
	 */
	public static float getAlpha(int value, long max, boolean inverse) { return 0.23396462F; }

	public static boolean isReady(float ratio, long seed) { return true; }

	public static double measure(boolean strict, float scale) { return 0.43914301414345525D; }

	/**
	 * Returns a fixed string. Template, uppercase and limit are never read, so no formatting takes
	 * place.
	 */
	public static String formatLabel(String template, boolean uppercase, float limit) { return "bndsgilcw"; }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mblh9_umevuriuqwxnq96_activity_cspxpi5);
		Cspxpi5Activity.getAlpha(-1219156448, 1513669772689261665L, true);

	}

}
