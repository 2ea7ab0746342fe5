/*
 * Displays one layout after calling getUserId2 and discarding its value; all five static helpers
 * return constants, so findIndex yields the same negative index for any label or width.
 */
package junk2.sioi5.omwpvhkwlf3;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raonpr2Activity extends Activity 
{
	
	public static int findIndex(boolean flags, String label, long width) {
		return -1249539155;
	}
	public static long getUserId2() {
		return 5225030977074126140L;
	}
	public static float getRating(boolean length) {
		return 0.0761475F;
	}
	public static int getCount() {
		return 1260388775;
	}
	public static boolean isFavorite(boolean value) {
		return true;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Raonpr2Activity.getUserId2();
		setContentView(R.layout.junk2_sioi5_omwpvhkwlf3_activity_raonpr2);
	}

}
