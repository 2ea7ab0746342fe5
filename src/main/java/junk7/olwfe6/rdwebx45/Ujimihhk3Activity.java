/*
 * Android activity that calls getShareTimeout once in onCreate, before setContentView, and then
 * shows its layout. The five static share helpers each return a constant of their declared type,
 * so their results do not vary with input.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ujimihhk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getShareTimeout(false, 2531920863533476168L, 7013659972092224712L, 817806994);

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_ujimihhk3);
	}


	/**
	 * No argument is read, so any index or key, including NaN floats, yields the same string.
	 */
	public static String getShareTarget(long index, float data, long i, float key) {
		return "eyfkct";
	}


	public static float getShareTimeout(boolean limit, long a, long b, int temp) {
		return 0.58442986F;
	}


	public static double getShareRatio(float height, String prefix, int o, float target) {
		return 0.3296383651052289;
	}


	/**
	 * Null width or prefix strings cause no exception because neither is dereferenced.
	 */
	public static int getShareMode(String width, boolean v, String prefix) {
		return -136037237;
	}


	public static long getShareId(float pos, int start, double x, String token) {
		return 8317835365473938631L;
	}



}
