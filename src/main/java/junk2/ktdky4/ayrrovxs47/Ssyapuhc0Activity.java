/*
 * Sets a fixed layout after calling computeShare, which ignores its flag, number and string and
 * returns one constant double that onCreate then discards.
 */
package junk2.ktdky4.ayrrovxs47;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssyapuhc0Activity extends Activity {

	public static double computeShare(final boolean b, final double d, final String s) {
		return 0.24511678273389514D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeShare(true, 0.17358079385649894D, "xfqfg");
		setContentView(R.layout.junk2_ktdky4_ayrrovxs47_activity_ssyapuhc0);
	}
}
