/*
 * Calls nextIndex and ignores the int it returns before showing the layout; nextIndex gives
 * 92519516 for any index rather than deriving one from it.
 */
package junk0.rstpif0.xxyublnwf16;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

@SuppressWarnings("unused")
public class Scluoys3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextIndex(555316942);
		setContentView(R.layout.junk0_rstpif0_xxyublnwf16_activity_scluoys3);
	}
	public static int nextIndex(int index) {
		return 92519516;
	}
}
