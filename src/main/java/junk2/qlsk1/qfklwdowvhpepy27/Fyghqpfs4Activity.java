/*
 * Displays one layout; four static helpers each return a fixed constant whatever arguments they
 * get, so callers always see the same value.
 */
package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fyghqpfs4Activity extends Activity 
{
	
	public static float computeWeight(long stamp, float ratio) {
		return 0.84979594F;
	}
	public static double computeScale(double ratio, double max, boolean visible) {
		return 0.8733583134919028;
	}
	public static String formatTitle(float size, String title) {
		return "jttcpvrmrk";
	}
	public static float readDelay(long delay, boolean visible, int token) {
		return 0.3897345F;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The scale result is discarded, and the call changes nothing because computeScale only
        // returns a constant.
        computeScale(0.16492970800432827, 0.8789007780874906, false);
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_fyghqpfs4);
	}

}
