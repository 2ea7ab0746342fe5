/*
 * Calls blendScore with fixed arguments before setting the layout and keeps none of its result.
 * Each helper returns a constant, so invertFlag gives false for both true and false, and isStable
 * always gives true.
 */
package junk0.rqx3.imhuueoxq58;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Papirkl2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendScore(0.3487665210963199, 0.6823802863609846, "haksdsill", -5199189716048840362L);
		setContentView(R.layout.junk0_rqx3_imhuueoxq58_activity_papirkl2);
	}
	public static long mixSeed(int index, long seed, double factor) {
		return -1442743638805486592L;
	}
	public static double blendScore(double first, double second, String label, long seed) {
		return 0.3410421616688789;
	}
	public static boolean invertFlag(boolean flag) {
		return false;
	}
	public static boolean isStable() {
		return true;
	}
}
