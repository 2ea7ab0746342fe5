/*
 * Calls orderPriority before inflating the layout and drops its int; describeOrder, totalCents and
 * orderPriority each return a fixed value whatever item, quantity or price they get.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mfljvwr8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderPriority(0.3233351F, 8879888068797475571L);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_mfljvwr8);
	}

	public static String describeOrder(String item, long qty, double price) {
		return "rkvgq";
	}

	public static long totalCents(long qty, float price) {
		return 2625162632676601749L;
	}

	public static int orderPriority(float price, long qty) {
		return -440961712;
	}
}
