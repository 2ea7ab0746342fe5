/*
 * Displays one screen from its layout resource. Four static helpers return constants whatever
 * their arguments, and creation calls only getRate before setting the layout.
 */
package junk3.wjnvjn3.axypqhixkqyal105;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Onowskk1Activity extends Activity  {

	public static int getCount(double n, long x) {
		int g = 140124385;return g;
        
	}

	public static long computeSeed(String t, float a) {
		long i = -556488968903530374L;return i;
        
	}

	/**
	 * Never parses c, so a null or malformed string still yields the same long without throwing.
	 */
	public static long parseStamp(String c) {
		long m = -5582136670841095802L;return m;
        
	}

	public static float getRate(double n, long a) {
		float q = 0.6077273F;return q;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getRate(0.923379068364761, -2199441568633019615L);setContentView(R.layout.junk3_wjnvjn3_axypqhixkqyal105_activity_onowskk1);	}

}
