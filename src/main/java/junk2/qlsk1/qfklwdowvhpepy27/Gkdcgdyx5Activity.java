/*
 * Displays one layout after calling a static header helper; the three helpers return constants and
 * never read their parameters.
 */
package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gkdcgdyx5Activity extends Activity 
{
	
	public static String getHeader() {
		return "bqxaxqfe";
	}
	public static float measureOffset(double rate, int delay, float offset, String title) {
		return 0.9009124F;
	}
	/**
	 * Returns true even when visible is false.
	 */
	public static boolean isVisible(boolean visible) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Gkdcgdyx5Activity.getHeader();
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_gkdcgdyx5);
	}

}
