/*
 * Displays one screen from its layout resource. Creation calls getVersion, which takes no input
 * and returns a constant, before setting the layout.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uryaldxel2Activity extends Activity  {

	public static void resetView(int r, float h, float x, boolean p) {
        
	}

	/**
	 * Reports false for every value of u.
	 */
	public static boolean isExpired(long u) {
		boolean v = false;return v;
        
	}

	public static long getVersion() {
		long m = 4180607870365206536L;return m;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getVersion();setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_uryaldxel2);	}

}
