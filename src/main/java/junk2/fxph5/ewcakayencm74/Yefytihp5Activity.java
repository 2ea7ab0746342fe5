/*
 * Sets a fixed layout after calling isPending, which returns false on every call. notifyChange has
 * an empty body, so neither helper affects any state.
 */
package junk2.fxph5.ewcakayencm74;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yefytihp5Activity extends Activity {

	public static boolean isPending() {
		return false;
	}

	public static void notifyChange(final int i, final boolean b) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isPending();
		setContentView(R.layout.junk2_fxph5_ewcakayencm74_activity_yefytihp5);
	}
}
