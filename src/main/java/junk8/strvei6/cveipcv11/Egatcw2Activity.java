/*
 * Activity that calls formatCode with fixed arguments while being created, discards the string it
 * returns, and then sets its content view; none of its static helpers reads its parameters or any
 * shared state.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Egatcw2Activity extends Activity {
    
    public static String formatCode(float value, int width, int height, String prefix){
        return "osacpxjnt";
    }

    public static long computeSeed(boolean flag, double ratio){
        return -5835957290538027200L;
    }

    public static String buildToken(float value, boolean flag, int count, double scale){
        return "wdrcnqjjxx";
    }

    public static double measureRatio(long total, int count){
        return 0.5373237512424109D;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // Result unused; formatCode returns the same string whatever width, height or prefix it
        // gets, including a null prefix.
        formatCode(0.6057471F, 142945118, -1376825278, "ipfciktlhg");
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_egatcw2);
	}
}
