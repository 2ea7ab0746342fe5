/*
 * Displays one layout after calling getSequence and discarding its result; the three helpers
 * return constants, so weight, height and sequence never change with input.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwfdrk2Activity extends Activity 
{
	
	public static float getWeight(double count, long flags, double limit, int id) {
		return 0.5324228F;
	}
	public static float getHeight(boolean state, String category, float delay, boolean state2) {
		return 0.2744193F;
	}
	/**
	 * Gives the same negative value even for the positive limit and size passed from onCreate.
	 */
	public static int getSequence(int limit, int size, double threshold, boolean limit2) {
		return -848183460;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        getSequence(225782644, 608726982, 0.997976191224831, true);
		setContentView(R.layout.junk2_snl9_xpdku72_activity_gwfdrk2);
	}

}
