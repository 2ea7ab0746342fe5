/*
 * Calls estimateRatio with fixed values, including a negative count, and drops its result before
 * setting the layout. buildHeader returns a constant string regardless of title, and appendNote
 * has an empty body.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Opkliikht2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateRatio(true, -1564498551, 1149602503947005095L, 0.76452994F);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_opkliikht2);
	}
	public static double estimateRatio(boolean flag, int count, long total, float factor) {
		return 0.554690980814703;
	}
	public static String buildHeader(int index, double value, String title, float scale) {
		return "tnuah";
	}
	public static void appendNote(boolean flag, float value, double factor) {
	}
}
