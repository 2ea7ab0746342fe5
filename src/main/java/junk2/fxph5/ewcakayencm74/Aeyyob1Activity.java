/*
 * Sets a fixed layout after calling resetCounters, whose body is empty, so nothing is reset and
 * the class holds no counters. The other two helpers return constants.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aeyyob1Activity extends Activity {

	public static float readRatio() {
		return 0.8099332f;
	}

	public static void resetCounters() {
	}

	public static float scoreText(final String s, final float f) {
		return 0.26061243f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate must run before setContentView, since Android requires the base
		// Activity setup first.
		super.onCreate(savedInstanceState);
		resetCounters();
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_aeyyob1);
	}
}
