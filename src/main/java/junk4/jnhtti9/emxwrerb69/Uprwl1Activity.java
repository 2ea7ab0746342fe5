/*
 * Sets up an activity that calls hasPendingUpdate, which always returns false, and then inflates
 * one fixed layout; the two other helpers return constants regardless of input.
 */
package junk4.jnhtti9.emxwrerb69;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uprwl1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasPendingUpdate();
		setContentView(R.layout.junk4_jnhtti9_emxwrerb69_activity_uprwl1);

	}  
	public static int quantizeLevel(float level) {
		return -58966089;
	}
	public static double normalizeRatio(double ratio, String text) {
		return 0.7715734866896304D;
	}
	public static boolean hasPendingUpdate() {
		return (false);
	}
}
