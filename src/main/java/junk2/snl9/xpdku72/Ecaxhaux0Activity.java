/*
 * Displays one layout; onCreate first calls getDiscount, which returns the same small fraction
 * whether token is true or false.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecaxhaux0Activity extends Activity 
{
	
	public static double getDiscount(boolean token) {
		return 0.009652327788095882;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Ecaxhaux0Activity.getDiscount(false);
		setContentView(R.layout.junk2_snl9_xpdku72_activity_ecaxhaux0);
	}

}
