/*
 * Android activity that evaluates getMenuWeight before inflating its layout; the menu helpers
 * return constants and share no state.
 */
package junk7.pw9.bmtxhwms67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgqifgrgs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getMenuWeight();

		
		setContentView(R.layout.junk7_pw9_bmtxhwms67_activity_jgqifgrgs4);
	}


	public static String getMenuTitle(int token, String width, float id, boolean data) {
		return "wmhjum";
	}


	/**
	 * Returns the same int for any additional, b or levelCount, and a null b is accepted because
	 * it is never dereferenced.
	 */
	public static int getMenuItemCount(long additional, String b, float levelCount) {
		return -1960582634;
	}


	public static double getMenuWeight() {
		return 0.5790273801573655;
	}



}
