/*
 * Sets up an activity that inflates one fixed layout, then calls toBucketIndex; that helper and
 * pickTimestamp both return hard-coded numbers whatever arguments they receive.
 */
package junk4.iw0.vuopjqhvylg124;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rniigyjn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_iw0_vuopjqhvylg124_activity_rniigyjn1);

		toBucketIndex(0.9732585505325618D);
	}  
	public static int toBucketIndex(double value) {
		return -51554793;
	}
	public static long pickTimestamp(boolean first, boolean second, float ratio, String text) {
		return 3959399633151195449L;
	}
}
