/*
 * Sets up an activity that inflates one fixed layout, then calls mixStamp with literal arguments.
 * The helpers never read their parameters: flushBuffer returns at once, isReady is always true,
 * isThresholdMet always false, and the rest return constants.
 */
package junk4.jnhtti9.emxwrerb69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vusfpkopa4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_jnhtti9_emxwrerb69_activity_vusfpkopa4);

		mixStamp(752815520109990319L, 0.5477103538893667D);
	}  
	public static boolean isThresholdMet(float threshold, double value) {
		return (false);
	}
	public static void flushBuffer() {
		return;
	}
	public static boolean isReady() {
		return (true);
	}
	public static long mixStamp(long stamp, double ratio) {
		return 7914919402602417221L;
	}
	public static double weighValue(double value, String text) {
		return 0.4377445066879724D;
	}
}
