/*
 * Displays one layout after calling getTitleText, which returns a fixed short string that onCreate
 * discards.
 */
package junk2.snl9.xpdku72;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Unhkk8Activity extends Activity 
{
	
	public static String getTitleText() {
		return "jnn";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Unhkk8Activity.getTitleText();
		setContentView(R.layout.junk2_snl9_xpdku72_activity_unhkk8);
	}

}
