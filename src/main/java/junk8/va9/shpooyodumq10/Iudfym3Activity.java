/*
 * Activity that calls computeBias with fixed arguments while being created, ignores the returned
 * long, and inflates its layout; loadLabel is not called here and returns a fixed string.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iudfym3Activity extends Activity {
    
    public static long computeBias(long seed, double ratio, String label, double weight){
        return 3059468666493804810L;
    }

    public static String loadLabel(){
        return "enrahvdrkj";
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        computeBias(4270429010408858088L, 0.11311899441248319D, "vdpivfk", 0.8044919104655847D);
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_iudfym3);
	}
}
