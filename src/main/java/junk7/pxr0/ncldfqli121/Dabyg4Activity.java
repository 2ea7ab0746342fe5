/*
 * Android activity that calls isDarkTheme after the base onCreate and then inflates its layout;
 * the theme helpers keep no state, and each value getter returns a fixed constant.
 */
package junk7.pxr0.ncldfqli121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dabyg4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isDarkTheme();

		
		setContentView(R.layout.junk7_pxr0_ncldfqli121_activity_dabyg4);
	}


	/**
	 * Returns the same contrast for any arguments; url is never dereferenced, so a null url is
	 * accepted.
	 */
	public static double getThemeContrast(boolean trackId, double content, boolean degree, String url) {
		return 0.5448309142482789;
	}


	public static boolean isDarkTheme() {
		return false;
	}


	public static void applyTheme(double longitude, int g, boolean e) {
		
	}


	/**
	 * Returns the same seed for any count, y and longitude.
	 */
	public static long getThemeSeed(int count, float y, boolean longitude) {
		return -6173743874475294329L;
	}


	public static float getThemeScale() {
		return 0.22004956F;
	}


}
