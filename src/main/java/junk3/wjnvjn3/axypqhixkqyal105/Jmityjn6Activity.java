/*
 * Displays one screen from its layout resource. Of two static helpers that return fixed values,
 * only the delay helper is called during creation.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jmityjn6Activity extends Activity  {

	public static boolean isReady(double w, int r, boolean r2) {
		boolean x = false;return x;
        
	}

	/**
	 * Returns the same int regardless of t, r or y.
	 */
	public static int measureDelay(float t, long r, boolean y) {
		int d = 2051942178;return d;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);measureDelay(0.18154103F, -7436105332927600160L, false);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_jmityjn6);	}

}
