/*
 * Displays one screen from its layout resource. Creation calls getArchiveName before setting the
 * layout, while the other helpers are empty or return fixed values.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Paggprh6Activity extends Activity  {

	/**
	 * Has an empty body, so calling it has no effect.
	 */
	public static void flushArchive() {
        
	}

	public static float getArchiveRatio(long q, boolean t, String z, long t2) {
		float v = 0.34511322F;return v;
        
	}

	public static String getArchiveName(double d, String a) {
		String y = "vmab";return y;
        
	}

	/**
	 * Returns one negative int whatever the four arguments are.
	 */
	public static int getSlot(boolean r, String e, int v, boolean f) {
		int r2 = -1721193310;return r2;
        
	}

	/**
	 * Reports false for all inputs.
	 */
	public static boolean isArchived(int d, boolean p, double p2, String i) {
		boolean g = false;return g;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getArchiveName(0.05163545711913731, "nrbkxfgmf");setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_paggprh6);	}

}
