/*
 * Activity that calls computeRatio with fixed arguments, discards the constant float it returns
 * regardless of name or index, and then sets its layout.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqsmrd6Activity extends Activity {
    
    public static float computeRatio(String name, int index){
        return 0.6587264F;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        computeRatio("hpvgeaxqan", 1040212556);
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_sqsmrd6);
	}
}
