/*
 * Displays one screen from its layout resource. Five static helpers return fixed values or do
 * nothing, and creation calls only formatKey before setting the layout.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsnyhdjeo0Activity extends Activity  {

	public static double getWeight(double r) {
		double e = 0.719926857880975;return e;
        
	}

	/**
	 * Has an empty body, so calling it changes no state.
	 */
	public static void applyOffset(int y, String d, int x, float b) {
        
	}

	public static String formatKey(long n, double g, int s) {
		String p = "rrnvffgkbi";return p;
        
	}

	/**
	 * Returns the same negative long on every call.
	 */
	public static long getTimeout() {
		long z = -7273807301696273844L;return z;
        
	}

	public static int getLimit() {
		int u = 1475322940;return u;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);formatKey(5473570126875571221L, 0.5352729458504514, -964505036);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_nsnyhdjeo0);	}

}
