/*
 * Shows a single screen: onCreate runs the base setup, calls scaleFactor, and then inflates the
 * activity's layout resource.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dbbywr5Activity extends Activity {

	/**
	 * Ignores both arguments and returns the same fixed float on every call.
	 */
	public static float scaleFactor(boolean y, long x) { return 0.9752628F; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dbbywr5Activity.scaleFactor(false, -660127329613403771L);
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_dbbywr5);

	}

}
