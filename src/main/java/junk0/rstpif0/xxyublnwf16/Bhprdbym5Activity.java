/*
 * Calls sampleRatio, discarding its fixed double, then sets the layout. isInRange returns true
 * even when value exceeds limit, and flushBuffer and updateGauge have empty bodies and touch no
 * state.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Bhprdbym5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleRatio();
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_bhprdbym5);
	}
	public static boolean isInRange(int value, int limit) {
		return true;
	}
	public static void flushBuffer() {
	}
	public static double sampleRatio() {
		return 0.8804491801227037;
	}
	public static void updateGauge(double value, boolean visible, float scale) {
	}
}
