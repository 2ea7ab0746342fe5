/*
 * Displays one layout; getToken returns one fixed long for every call and is not called from
 * onCreate.
 */
package junk2.qlsk1.qfklwdowvhpepy27;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wsbngywwl3Activity extends Activity 
{
	
	public static long getToken() {
		return 3766688114712906150L;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_qlsk1_qfklwdowvhpepy27_activity_wsbngywwl3);
	}

}
