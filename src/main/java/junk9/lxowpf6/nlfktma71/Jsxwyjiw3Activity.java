/*
 * Builds a screen in onCreate by calling the base setup, querying isEnabled and then inflating its
 * layout.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jsxwyjiw3Activity extends Activity {

	/**
	 * Takes no input and returns a fixed negative int.
	 */
	public static int getOffset() { return -747345066; }

	/**
	 * Always returns true, and factor is never read.
	 */
	public static boolean isEnabled(double factor) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jsxwyjiw3Activity.isEnabled(0.5935330125158923D);
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_jsxwyjiw3);

	}

}
