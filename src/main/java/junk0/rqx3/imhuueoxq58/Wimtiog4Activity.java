/*
 * Calls weighSample and drops its constant float before showing the layout; logEvent has an empty
 * body, so a null message or any value passed to it has no effect.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Wimtiog4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighSample(-1178509371, 1892725042, 0.9595849394850254, 0.60646474F);
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_wimtiog4);
	}
	public static void logEvent(boolean enabled, String message, float value) {
	}
	public static float weighSample(int first, int second, double factor, float scale) {
		return 0.7325953F;
	}
}
