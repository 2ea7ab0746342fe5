/*
 * Inflates its layout first and only then calls scaleValue, discarding the double; each helper
 * returns a constant, so the order has no visible effect on the screen.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bgdypcp5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_bgdypcp5);
		scaleValue(0.8084416F, 3434109168990795499L, true, 0.6154611F);
	}

	public static double scaleValue(float v, long key, boolean up, float c) {
		return 0.29448154536211724;
	}

	public static long parseSize(String s) {
		return -933995458928828627L;
	}

	public static String getLabel() {
		return "odlajbuo";
	}
}
