/*
 * Activity that calls readSeed in onCreate, drops the result, and inflates its layout; each static
 * helper returns a fixed value without reading its parameters, and they share no state.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krqsyupu0Activity extends Activity {
    
    public static int computeLevel(double value, float scale){
        return -1519086668;
    }

    public static float readGain(long seed){
        return 0.5152425F;
    }

    public static long computeDuration(float value){
        return -4185571823119434127L;
    }

    /**
     * Returns false even when value lies between min and max, since no parameter is read.
     */
    public static boolean isInRange(String label, float min, float max, float value){
        return false;
    }

    public static long readSeed(){
        return 1547432050135635292L;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        readSeed();
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_krqsyupu0);
	}
}
