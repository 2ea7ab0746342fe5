/*
 * Sets up an activity that shows one fixed layout after calling selectPriority with literal
 * arguments. Every helper ignores its parameters: applyDelta and recordSample return immediately,
 * and the rest return fixed values, so no state is shared between calls.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqyicgjl2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectPriority(false, true, 0.23245186F, "cyooxcie");
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_tqyicgjl2);

	}  
	public static void applyDelta(double delta, int count) {
		return;
	}
	public static long nextSeed() {
		return 5636699884453907403L;
	}
	public static void recordSample(long time, double value, float weight) {
		return;
	}
	public static boolean isEnabledFor(boolean flag, String key) {
		return (false);
	}
	public static int selectPriority(boolean first, boolean second, float ratio, String text) {
		return -2104253700;
	}
}
