/*
 * Displays one layout after calling getSlot; the priority, stamp and slot helpers each return a
 * constant, the first two negative, whatever arguments arrive.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hpclnhrev4Activity extends Activity 
{
	
	public static int getPriority(boolean flags, float state, long delay) {
		return -1601715582;
	}
	public static long getStamp(long status, double offset, float limit) {
		return -8733099151662734331L;
	}
	/**
	 * Token is never dereferenced, so null is accepted.
	 */
	public static int getSlot(float to, String token) {
		return 856808739;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getSlot(0.67620623F, "niumhrnr");
		setContentView(R.layout.junk2_snl9_xpdku72_activity_hpclnhrev4);
	}

}
