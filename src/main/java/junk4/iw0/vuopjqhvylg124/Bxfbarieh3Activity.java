/*
 * Sets up an activity that shows one fixed layout. Its onCreate calls scaleFactor before inflating
 * that layout, and every static helper here returns a hard-coded value without reading its
 * arguments, so results never vary.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bxfbarieh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleFactor(-1824845149);
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_bxfbarieh3);

	}  
	public static float readWeight(String text, long value, boolean first, boolean second) {
		return 0.28527492F;
	}
	public static String buildLabel(long start, String text, long end) {
		return "pxrghxdrpc";
	}
	public static double scaleFactor(int seed) {
		return 0.37723202161041103D;
	}
}
