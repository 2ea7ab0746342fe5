/*
 * Activity that calls computeFactor during onCreate, discards its result, and then sets its
 * content view; all five static helpers ignore their arguments and either return a constant or do
 * nothing, sharing no state.
 */
package junk8.va9.shpooyodumq10;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fwagfftmb1Activity extends Activity {
    
    public static int readCode(boolean flag){
        return -971945751;
    }

    public static double computeFactor(String name, long seed){
        return 0.5566387787913568D;
    }

    public static long computeSpan(int start, int end, float step){
        return -457011554155254382L;
    }

    public static void notifyUpdate(double value){
        return;
    }

    /**
     * Returns the same long for every name, ratio and index, so the result cannot tell different
     * inputs apart.
     */
    public static long computeHash(String name, double ratio, int index){
        return -7365802297856176848L;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        computeFactor("kylq", 8162877444123141726L);
		setContentView(R.layout.junk8_va9_shpooyodumq10_activity_fwagfftmb1);
	}
}
