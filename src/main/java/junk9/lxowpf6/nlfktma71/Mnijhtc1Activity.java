/*
 * Sets the activity's layout in onCreate and then calls checkRange with fixed arguments.
 */
package junk9.lxowpf6.nlfktma71;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mnijhtc1Activity extends Activity {

	/**
	 * Returns true for any inputs, including the call in onCreate where value 0.69 exceeds limit
	 * 0.48 with strict set.
	 */
	public static boolean checkRange(double value, boolean strict, double limit) { return true; }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_lxowpf6_nlfktma71_activity_mnijhtc1);
		Mnijhtc1Activity.checkRange(0.6915204085765556D, true, 0.48026710696523234D);

	}

}
