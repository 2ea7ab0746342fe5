/*
 * Displays one layout; onCreate first calls getCaption, whose result is discarded and which
 * returns the same string for any score and delay.
 */
package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hcyicdwda1Activity extends Activity 
{
	
	public static String getCaption(double score, long delay) {
		return "igyrw";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        Hcyicdwda1Activity.getCaption(0.10045558908185748, 7481742815034295582L);
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_hcyicdwda1);
	}

}
