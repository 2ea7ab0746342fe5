/*
 * Only sets the layout on creation and calls no helper. storeOffsets does nothing, and
 * isWithinLimit returns true for every value and limit, NaN included.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Jchmx0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_jchmx0);
	}
	public static void storeOffsets(boolean flag, float x, float y) {
	}
	public static boolean isWithinLimit(float value, long limit) {
		return true;
	}
}
