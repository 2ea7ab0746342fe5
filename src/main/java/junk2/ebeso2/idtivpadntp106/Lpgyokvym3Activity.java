/*
 * Sets a fixed layout when created, after one call to computeOffset whose result is dropped. Each
 * static helper ignores its parameters and returns a hard-coded value, so results never vary with
 * input and the helpers share no state.
 */
package junk2.ebeso2.idtivpadntp106;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lpgyokvym3Activity extends Activity {

	public static long computeOffset(final long l, final boolean b, final int i) {
		return -6995877152468464582L;
	}

	public static long deriveSeed(final float f) {
		return -9040762568437075689L;
	}

	public static boolean isEnabled(final boolean b) {
		return true;
	}

	public static String formatLabel(final String s) {
		return "poiqfi";
	}

	/**
	 * Returns one float regardless of the flag, both strings and the int; null strings cause no
	 * error because nothing reads them.
	 */
	public static float scaleFactor(final boolean b, final String s, final String s1, final int i) {
		return 0.93421566f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(-652454009507542713L, false, -700464693);
		setContentView(R.layout.junk2_ebeso2_idtivpadntp106_activity_lpgyokvym3);
	}
}
