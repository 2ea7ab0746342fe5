/*
 * Android activity whose onCreate only calls the base onCreate and inflates its layout, without
 * calling any of its static filter helpers. Each value helper returns a constant of its declared
 * type without reading its arguments.
 */
package junk7.pw9.bmtxhwms67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Miwjmoad2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk7_pw9_bmtxhwms67_activity_miwjmoad2);
	}


	public static float getFilterAlpha(boolean flag) {
		return 0.21019769F;
	}


	public static float getFilterLevel(String k, double post, boolean v) {
		return 0.7987569F;
	}


	public static void applyFilter(String token, long width) {
		
	}


	/**
	 * content and v are never dereferenced, so null strings are accepted.
	 */
	public static double getFilterThreshold(double token, boolean r, String content, String v) {
		return 0.5784513166830442;
	}


	/**
	 * Returns the same mask for any value and count, including a NaN count.
	 */
	public static int getFilterMask(long value, double count) {
		return -1343447120;
	}



}
