/*
 * Sets a fixed layout after calling blendLevel with four fixed numbers and discarding its result.
 * Both helpers return constants.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nqiiaup2Activity extends Activity {

	/**
	 * Does not parse s, so a null or malformed string still yields the same double and throws
	 * nothing.
	 */
	public static double parseRate(final String s) {
		return 0.45137899114553925D;
	}

	public static float blendLevel(final long l, final double d, final double d1, final double d2) {
		return 0.57501686f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		blendLevel(8845354824624613762L, 0.7096211107402199D, 0.7329807120980182D, 0.5462532049456934D);
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_nqiiaup2);
	}
}
