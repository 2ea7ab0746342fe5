/*
 * Activity that sets its layout first and only then calls checkThreshold, whose constant true
 * result is discarded, so this order does not affect what is shown.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qelkeecve5Activity extends Activity {
    
    public static boolean checkThreshold(double ratio, float value){
        return true;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_qelkeecve5);
        checkThreshold(0.6239395572942625D, 0.21303815F);
	}
}
