/*
 * Calls loadName and drops the constant string before setting the layout. applyScale does nothing
 * for any size, and deriveStamp returns one fixed long whatever flag, numbers or factor it
 * receives.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Bwiwrwwdb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadName();
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_bwiwrwwdb7);
	}
	public static String loadName() {
		return "ispsu";
	}
	public static void applyScale(float scale, double factor, int width, int height) {
	}
	public static long deriveStamp(boolean flag, int first, float factor, int second) {
		return -8599534166938709385L;
	}
}
