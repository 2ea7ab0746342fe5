/*
 * Shows one screen by running the base setup and inflating its layout in onCreate.
 */
package junk9.one4.wxogedfjhvjxm63;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ffqwyat6Activity extends Activity {

	/**
	 * Returns true for any scale and mode, including a null mode.
	 */
	public static boolean matches(float scale, String mode) { return true; }

	/**
	 * Returns true even when every argument is false.
	 */
	public static boolean allConfirmed(boolean x, boolean height, boolean z, boolean z1) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_one4_wxogedfjhvjxm63_activity_ffqwyat6);

	}

}
