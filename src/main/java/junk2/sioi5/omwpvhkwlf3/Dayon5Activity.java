/*
 * Displays one layout; onCreate sets the content view before calling getStartTime, whose fixed
 * negative result is discarded.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dayon5Activity extends Activity 
{
	
	/**
	 * Returns the same rate for any flags, score or signal, including a null signal, since no
	 * parameter is read.
	 */
	public static double calculateRate(boolean value, int score, boolean enabled, String signal) {
		return 0.3757641938488865;
	}
	public static long getStartTime() {
		return -2493362090149330980L;
	}
	public static long getEndTime() {
		return -815862205070243559L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_dayon5);
        Dayon5Activity.getStartTime();
	}

}
