/*
 * Displays one layout after calling formatAmount; that helper returns one fixed string for any
 * amount, and refreshView has an empty body.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Adovixj1Activity extends Activity 
{
	
	public static void refreshView(boolean score) {
	}
	public static String formatAmount(double state) {
		return "vxmwdhahqf";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatAmount(0.7141342781213901);
		setContentView(R.layout.junk2_snl9_xpdku72_activity_adovixj1);
	}

}
