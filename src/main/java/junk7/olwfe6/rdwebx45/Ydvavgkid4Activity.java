/*
 * Android activity that calls getTrashRetention between the base onCreate and setContentView; the
 * two static helpers return fixed values independent of their parameters.
 */
package junk7.olwfe6.rdwebx45;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydvavgkid4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTrashRetention();

		
		setContentView(R.layout.junk7_olwfe6_rdwebx45_activity_ydvavgkid4);
	}


	/**
	 * Returns false for every pair of height and data, including zero or negative values.
	 */
	public static boolean isTrashEmpty(int height, int data) {
		return false;
	}


	public static long getTrashRetention() {
		return 9039116746756696544L;
	}



}
