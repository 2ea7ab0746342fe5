/*
 * Displays one screen from its layout resource. Five static helpers each return a constant, and
 * creation calls only getOffset before setting the layout.
 */
package junk3.yh3.vwqiwl36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qdynl3Activity extends Activity  {

	public static int getOffset(float g, int k) {
		int y = 2097800828;return y;
        
	}

	/**
	 * Ignores k and returns one positive long on each call.
	 */
	public static long getElapsed(long k) {
		long i = 7465920605944554622L;return i;
        
	}

	public static int getInterval(long n, boolean q, double o) {
		int p = 2135880284;return p;
        
	}

	/**
	 * Reports false for every q.
	 */
	public static boolean isRunning(long q) {
		boolean z = false;return z;
        
	}

	public static float getProgress(double p, int m, String r, String w) {
		float c = 0.825541F;return c;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);getOffset(0.45161813F, 1583946328);setContentView(R.layout.junk3_yh3_vwqiwl36_activity_qdynl3);	}

}
