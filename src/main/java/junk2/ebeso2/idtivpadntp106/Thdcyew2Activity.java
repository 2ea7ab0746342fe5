/*
 * Sets a fixed layout after calling makeCaption and dropping its string. Each helper returns a
 * constant and reads none of its parameters.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thdcyew2Activity extends Activity {

	public static boolean isAllowed(final float f, final double d) {
		return true;
	}

	public static String makeCaption(final float f, final long l) {
		return "mie";
	}

	/**
	 * The two longs are never combined, so the same value comes back for any string and numbers.
	 */
	public static long mixValues(final String s, final long l, final long l1) {
		return -8636163275083634889L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		makeCaption(0.20068228f, 3270409449680396882L);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_thdcyew2);
	}
}
