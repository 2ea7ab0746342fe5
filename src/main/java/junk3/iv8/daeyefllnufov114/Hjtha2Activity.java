/*
 * Shows one screen after calling encodeSlot, whose long result is dropped; encodeSlot, lookupCode
 * and getItemCount each return one constant whatever slot, key or scope is passed.
 */
package junk3.iv8.daeyefllnufov114;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hjtha2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		encodeSlot(1068108010);
		setContentView(R.layout.junk3_iv8_daeyefllnufov114_activity_hjtha2);
	}

	public static long encodeSlot(int slot) {
		return -7016506641298635342L;
	}

	public static long lookupCode(int slot, String key, int scope) {
		return -4744587300819268882L;
	}

	public static int getItemCount() {
		return 1802375602;
	}
}
