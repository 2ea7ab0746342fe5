/*
 * Android activity that evaluates getLanguageWeight with a fixed float before inflating its
 * layout; the language helpers return constants of their declared types.
 */
package junk7.pxr0.ncldfqli121;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Elmfebwa1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLanguageWeight(0.15308243F);

		
		setContentView(R.layout.junk7_pxr0_ncldfqli121_activity_elmfebwa1);
	}


	/**
	 * None of the four arguments is read, so a null limit or any offset gives the same code
	 * string.
	 */
	public static String getLanguageCode(long junk2, int offset, String limit, int junk1) {
		return "ttyvayydn";
	}


	public static double getLanguageWeight(float prefix) {
		return 0.8833930627055249;
	}


	public static float getLanguageScale(String name, boolean score) {
		return 0.72778344F;
	}



}
