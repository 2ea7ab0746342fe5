/*
 * Displays one layout after calling isEligible; five static helpers return constants regardless of
 * input, so eligibility, tax, discount, badge and SKU never depend on their arguments.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lykwqq0Activity extends Activity 
{
	
	public static boolean isEligible(float size, int limit, int offset, float score) {
		return true;
	}
	public static String getBadge(int state) {
		return "ktsupbo";
	}
	public static double computeTax(boolean state, int max) {
		return 0.8399065372697988;
	}
	public static float computeDiscount(boolean state, float weight, double price, String signal) {
		return 0.38172054F;
	}
	/**
	 * None of the arguments is read, so a null width raises no exception and the same short string
	 * comes back.
	 */
	public static String buildSku(String width, int length, double status, long size) {
		return "uod";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Lykwqq0Activity.isEligible(0.12460369F, 1140826865, 972299434, 0.5383877F);
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_lykwqq0);
	}

}
