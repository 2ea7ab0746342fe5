/*
 * Displays one layout; onCreate calls getQuantity and discards its result, and buildTag, getPrice
 * and getQuantity each return a constant without reading their arguments.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbcmhtnbi4Activity extends Activity 
{
	
	public static String buildTag(long flags, boolean token, int flags2, float offset) {
		return "jbyeve";
	}
	public static double getPrice(long weight) {
		return 0.9331815686872763;
	}
	/**
	 * The fixed result is negative whatever flags holds.
	 */
	public static int getQuantity(boolean flags) {
		return -59026284;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Hbcmhtnbi4Activity.getQuantity(false);
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_hbcmhtnbi4);
	}

}
