/*
 * Inflates its layout, then calls priceWithTax and ignores the double; that method returns one
 * constant, so rate, base and fee never affect any value.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbjyb7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_mbjyb7);
		priceWithTax(0.65511924F, 1035978353, 0.8625330315298331);
	}

	public static double priceWithTax(float rate, int base, double fee) {
		return 0.7239555603367027;
	}
}
