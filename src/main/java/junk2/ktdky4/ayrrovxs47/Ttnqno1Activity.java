/*
 * Sets a fixed layout after calling deriveStamp and dropping its long. flushBuffer is empty and no
 * buffer exists here, and the other helpers return constants without reading their parameters.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ttnqno1Activity extends Activity {

	public static void flushBuffer(final boolean b, final int i) {
	}

	public static String describeState(final boolean b, final double d, final long l) {
		return "cys";
	}

	/**
	 * Returns true for any bounds, even when the first is above the second or either is NaN.
	 */
	public static boolean isInRange(final double d, final double d1, final int i) {
		return true;
	}

	public static long deriveStamp(final float f, final String s, final String s1) {
		return -5578653636208796664L;
	}

	public static int countRetries(final double d, final int i, final double d1) {
		return 797527963;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveStamp(0.9433768f, "mnfper", "yaexwrino");
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_ttnqno1);
	}
}
