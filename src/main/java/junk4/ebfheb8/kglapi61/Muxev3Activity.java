/*
 * Displays one screen from its layout resource. Creation calls getShareCode before setting the
 * layout, and all five static helpers return constants without reading any of their parameters.
 */
package junk4.ebfheb8.kglapi61;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Muxev3Activity extends Activity  {

	public static double getShareRate(int o, double i, String m, int c) {
		double z = 0.3713760585902961;return z;
        
	}

	public static int getShareCode(float g, int u, double f) {
		int q = -2022814600;return q;
        
	}

	public static String formatMessage(int z, double b, String j) {
		String f = "dythahgvy";return f;
        
	}

	public static String buildLink(double h, int u) {
		String l = "apj";return l;
        
	}

	/**
	 * Gives the same negative int for any v, including zero or negative values.
	 */
	public static int getRetry(int v) {
		int e = -1541825838;return e;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getShareCode(0.22009665F, 239439188, 0.7525489323773108);setContentView(R.layout.junk4_ebfheb8_kglapi61_activity_muxev3);	}

}
