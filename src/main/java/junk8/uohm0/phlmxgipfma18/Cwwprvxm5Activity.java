/*
 * Activity whose onCreate calls resetCounter, then inflates its layout; resetCounter has an empty
 * body, and the other static helpers return constants no matter what they are passed, with no
 * state shared between them.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cwwprvxm5Activity extends Activity {
    
    public static String formatName(String name, boolean flag){
        return "qpgxu";
    }

    public static int computeIndex(int index, float value, String label){
        return 1591118527;
    }

    /**
     * Reads and writes no field and returns at once, so calling it before setContentView has no
     * effect.
     */
    public static void resetCounter(){
        return;
    }

    public static int computeTotal(double total, float value, String label){
        return -1753945799;
    }

    public static boolean checkRange(int index, float value, long limit){
        return true;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        resetCounter();
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_cwwprvxm5);
	}
}
