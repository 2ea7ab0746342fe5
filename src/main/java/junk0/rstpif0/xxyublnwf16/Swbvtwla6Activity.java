/*
 * Reads nothing: readOffset returns a fixed float that onCreate discards before setting the
 * layout, and diffRatio gives the same constant for any two longs.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Swbvtwla6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readOffset();
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_swbvtwla6);
	}
	public static float readOffset() {
		return 0.20796281F;
	}
	public static float diffRatio(long first, long second) {
		return 0.3108434F;
	}
}
