/*
 * Calls defaultWeight and discards the double before setting its layout; avatarScale likewise
 * yields one float for any weight, density flag or phase.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Phoyd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultWeight();
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_phoyd3);
	}

	public static float avatarScale(double w, boolean hdpi, int phase) {
		return 0.2559772F;
	}

	public static double defaultWeight() {
		return 0.6649025042663734;
	}
}
