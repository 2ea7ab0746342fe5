/*
 * Sets up an activity that inflates one fixed layout and then calls sampleGain. logEvent and
 * releaseHandle return immediately without using their arguments, while sampleGain and tagLabel
 * return constants.
 */
package junk4.judv0.ysoxwamtnlslwg68;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kckkkkam3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_judv0_ysoxwamtnlslwg68_activity_kckkkkam3);

		sampleGain(false, true, 896819698, -5913962292334730422L);
	}  
	public static void logEvent(int code, String message, boolean flag) {
		return;
	}
	/**
	 * Returns at once; the handle value is never read or stored.
	 */
	public static void releaseHandle(long handle) {
		return;
	}
	public static float sampleGain(boolean first, boolean second, int count, long seed) {
		return 0.24927717F;
	}
	public static String tagLabel(String text, long value) {
		return "otdm";
	}
}
