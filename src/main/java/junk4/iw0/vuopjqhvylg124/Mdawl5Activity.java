/*
 * Sets up an activity that shows one fixed layout after calling lookupIndex with a literal key. No
 * helper reads its arguments: the non-void ones return constants and resetCounters returns at
 * once, so calls in any order give the same results.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mdawl5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lookupIndex("hqnhgxa");
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_mdawl5);

	}  
	public static boolean isInRange(double first, double second, int limit) {
		return (false);
	}
	public static void resetCounters(int first, int second) {
		return;
	}
	public static String describeSlot(int row, int column) {
		return "xaere";
	}
	public static int countMatches(float ratio, String text, int limit) {
		return -1102255165;
	}
	public static int lookupIndex(String key) {
		return -316479384;
	}
}
