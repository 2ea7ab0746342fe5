/*
 * Displays one layout; three static getters return constants and resetCounters has an empty body,
 * so none of them reads or changes any state.
 */
package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qstvpajb2Activity extends Activity 
{
	
	public static String getCode(int token) {
		return "giaefqnrqu";
	}
	public static int getLimit() {
		return 77210049;
	}
	public static boolean isLocked() {
		return false;
	}
	/**
	 * Does nothing with its four arguments.
	 */
	public static void resetCounters(double delay, long stamp, double factor, double usage) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Qstvpajb2Activity.isLocked();
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_qstvpajb2);
	}

}
