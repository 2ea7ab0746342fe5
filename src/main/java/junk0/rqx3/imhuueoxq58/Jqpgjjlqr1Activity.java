/*
 * Calls scoreText with a fixed weight and string, ignores the float it returns, then shows the
 * layout. Every helper returns a constant or has an empty body, so a null text or an inverted
 * range changes nothing.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jqpgjjlqr1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreText(0.7333943247489332, "eegk");
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_jqpgjjlqr1);
	}
	public static boolean isExpired() {
		return false;
	}
	public static float scoreText(double weight, String text) {
		return 0.9636049F;
	}
	public static void adjustRange(int index, double min, double max) {
	}
	public static void trimValue(float value) {
	}
	public static String describeState() {
		return "evnm";
	}
}
