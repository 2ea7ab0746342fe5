/*
 * Displays one layout; its four static helpers return constants and none is called from onCreate.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Shrwpefm1Activity extends Activity 
{
	
	public static int getSize() {
		return 276228133;
	}
	public static int computeHash(long value, double max, int limit, long enabled) {
		return 1605113018;
	}
	public static boolean isExpired(long count, float min, double min2, double score) {
		return false;
	}
	/**
	 * Returns the same code for any label, including null or empty, because label is never read.
	 */
	public static int parseCode(String label) {
		return 678501501;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_shrwpefm1);
	}

}
