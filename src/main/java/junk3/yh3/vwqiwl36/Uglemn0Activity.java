/*
 * Displays one screen from its layout resource. Neither static helper is called during creation,
 * and each returns a fixed value.
 */
package junk3.yh3.vwqiwl36;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uglemn0Activity extends Activity  {

	public static long getLapTime(float m, double g) {
		long y = 5025338204619820071L;return y;
        
	}

	public static boolean isPaused() {
		boolean m = false;return m;
        
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.junk3_yh3_vwqiwl36_activity_uglemn0);	}

}
