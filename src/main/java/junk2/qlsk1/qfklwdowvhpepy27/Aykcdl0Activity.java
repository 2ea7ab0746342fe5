package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aykcdl0Activity extends Activity 
{
	
	/**
	 * Always returns false; none of the three arguments is read.
	 */
	public static boolean isReady(boolean deduct, double limit, double usage) {
		return false;
	}
	/**
	 * Returns the same string for every id, whether zero, negative or positive.
	 */
	public static String loadLabel(long id) {
		return "idyba";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        loadLabel(6250285513479040414L);
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_aykcdl0);
	}

}
