/*
 * Sets up an activity that calls encodeStamp with a literal string before inflating one fixed
 * layout. resetState returns immediately and every other helper returns a fixed value regardless
 * of arguments, so there are no fields for any call to change.
 */
package junk4.judv0.ysoxwamtnlslwg68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ybiox4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeStamp("anjqvhkyn");
		setContentView(R.layout.junk4_judv0_ysoxwamtnlslwg68_activity_ybiox4);

	}  
	public static float ratioForStep(int step, double value, float ratio, int count) {
		return 0.13974726F;
	}
	public static long encodeStamp(String text) {
		return 3844791455976622940L;
	}
	public static void resetState() {
		return;
	}
	public static float scaleWeight(boolean flag, int count, double value) {
		return 0.75452566F;
	}
	public static double offsetBias(int index) {
		return 0.402802784188941D;
	}
}
