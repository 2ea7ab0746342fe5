/*
 * Shows the activity's layout after calling computeWeight, whose result is discarded;
 * computeWeight returns 0.21637982F for any flag and pair of ints, including the near-maximum ones
 * passed here.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Hoklxhbkd1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(false, 1672699998, 2147052496);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_hoklxhbkd1);
	}
	public static float computeWeight(boolean flag, int first, int second) {
		return 0.21637982F;
	}
}
