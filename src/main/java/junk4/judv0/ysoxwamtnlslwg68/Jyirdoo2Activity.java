/*
 * Sets up an activity that calls pickOffset before inflating one fixed layout. No helper reads its
 * arguments: validateInput always returns true, adjustLimit returns immediately, and pickOffset,
 * computeAngle and readBaseline return fixed numbers.
 */
package junk4.judv0.ysoxwamtnlslwg68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jyirdoo2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickOffset(true, -106738816, true, 3690563300428689892L);
		setContentView(R.layout.junk4_judv0_ysoxwamtnlslwg68_activity_jyirdoo2);

	}  
	/**
	 * Reports every input as valid, since none of the three arguments is inspected.
	 */
	public static boolean validateInput(double value, String text, float ratio) {
		return (true);
	}
	public static double computeAngle(int count, String first, String second) {
		return 0.15707039221287866D;
	}
	public static void adjustLimit(double first, boolean flag, double second) {
		return;
	}
	public static int pickOffset(boolean first, int offset, boolean second, long seed) {
		return -1985176114;
	}
	public static double readBaseline() {
		return 0.4103669651752938D;
	}
}
