/*
 * Android activity that calls getAboutBuild with a fixed int before setting its layout; the class
 * holds no fields, so its static helpers give the same results in any call order.
 */
package junk7.pw9.bmtxhwms67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Usactggw0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAboutBuild(1356431259);

		
		setContentView(R.layout.junk7_pw9_bmtxhwms67_activity_usactggw0);
	}


	public static int getAboutBuild(int id) {
		return -614408276;
	}


	/**
	 * Returns the same long for every pair of count and enabled.
	 */
	public static long getAboutVersion(int count, boolean enabled) {
		return -3121586117293050465L;
	}


	public static void logAbout(long limit) {
		
	}


	public static void resetAbout(boolean b) {
		
	}


	public static void showAbout() {
		
	}



}
