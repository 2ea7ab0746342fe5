/*
 * Sets a fixed layout on creation after calling pickSlot. That method ignores its four arguments,
 * and onCreate throws away its constant negative int result.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tertot7Activity extends Activity {

	public static int pickSlot(final double d, final boolean b, final long l, final int i) {
		return -2134652715;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot(0.26307530503176957D, false, -1435367471879590623L, 1450795466);
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_tertot7);
	}
}
