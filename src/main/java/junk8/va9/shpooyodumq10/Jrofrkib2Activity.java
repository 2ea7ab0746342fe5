/*
 * Activity whose onCreate calls recordSample, then sets its layout; recordSample and pulseTimer
 * have empty bodies, and the other static helpers return constants regardless of input, so no
 * sample is kept anywhere.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrofrkib2Activity extends Activity {
    
    public static void recordSample(String label, float value){
        return;
    }

    public static long computeLimit(boolean flag, float value){
        return -5192364779540935195L;
    }

    public static void pulseTimer(){
        return;
    }

    public static int readLevel(boolean flag){
        return -326646236;
    }

    /**
     * Returns false for every combination of flag, strict, label and seed.
     */
    public static boolean isValid(boolean flag, boolean strict, String label, long seed){
        return false;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        recordSample("hgoxl", 0.7783658F);
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_jrofrkib2);
	}
}
