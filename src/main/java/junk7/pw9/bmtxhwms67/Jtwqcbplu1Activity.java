/*
 * Android activity that passes a fixed float to getSortOrder before setting its layout; the three
 * sort helpers return constants and share no state.
 */
package junk7.pw9.bmtxhwms67;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jtwqcbplu1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSortOrder(0.3687082F);

		
		setContentView(R.layout.junk7_pw9_bmtxhwms67_activity_jtwqcbplu1);
	}


	public static long getSortOrder(float idMax) {
		return -8966116182244804463L;
	}


	/**
	 * The result does not change with id, token or limit, and a zero or negative limit is accepted
	 * as is.
	 */
	public static long getSortSeed(double id, double token, int limit) {
		return -610085415728892772L;
	}


	public static float getSortWeight(double width) {
		return 0.82252824F;
	}



}
