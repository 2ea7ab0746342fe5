/*
 * Sets the layout first and only then calls measureDistance, whose constant result is dropped, so
 * the view is already in place when that call runs. The other helpers return constants or do
 * nothing.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Drrfis3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_drrfis3);
		measureDistance(0.9689318620539424, 0.8308805584429809, 937695988);
	}
	public static float readRatio() {
		return 0.043139458F;
	}
	public static double measureDistance(double x, double y, int steps) {
		return 0.20509420067302775;
	}
	public static String labelFor(int index, float value) {
		return "lms";
	}
	public static void toggleFlag(boolean flag) {
	}
}
