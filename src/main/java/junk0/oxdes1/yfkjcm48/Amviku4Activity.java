/*
 * Shows one fixed layout when the activity is created, after a call to buildLabel whose constant
 * string result is discarded; isReady returns true for any value, NaN included.
 */
package junk0.oxdes1.yfkjcm48;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Amviku4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.0029132475730762053, 8438416074331730596L);
		setContentView(R.layout.junk0_oxdes1_yfkjcm48_activity_amviku4);
	}
	public static boolean isReady(double value) {
		return true;
	}
	public static String buildLabel(double value, long seed) {
		return "wglfbhen";
	}
}
