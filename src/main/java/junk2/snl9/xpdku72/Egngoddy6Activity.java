/*
 * Displays one layout after calling calculateTotal, which returns a fixed total and reads none of
 * its delay, max, key or content arguments.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egngoddy6Activity extends Activity 
{
	
	public static double calculateTotal(double delay, float max, String key, String content) {
		return 0.3612976470184259;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        calculateTotal(0.6392422063502785, 0.11448884F, "epstbp", "pstqxik");
		setContentView(R.layout.junk2_snl9_xpdku72_activity_egngoddy6);
	}

}
