/*
 * Displays one layout after calling isReachable, which answers false for any score, status or
 * ratio, so the discarded check never differs.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mvqrp7Activity extends Activity 
{
	
	public static boolean isReachable(double score, double status, long ratio) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Mvqrp7Activity.isReachable(0.8111519240210731, 0.9862853708105824, -9061132579748906689L);
		setContentView(R.layout.junk2_snl9_xpdku72_activity_mvqrp7);
	}

}
