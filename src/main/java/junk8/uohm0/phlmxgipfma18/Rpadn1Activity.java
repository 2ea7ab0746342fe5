/*
 * Activity that calls computeBlend with fixed arguments in onCreate, discards the float it
 * returns, and then sets its layout; the static helpers hold no state and each ignores its
 * parameters.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpadn1Activity extends Activity {
    
    public static float computeBlend(double first, double second, boolean flag, long seed){
        return 0.5957537F;
    }

    public static String wrapLabel(String label){
        return "hqvmvdfd";
    }

    public static void logNotice(boolean flag, String message, boolean urgent){
        return;
    }

    public static boolean isMatch(String label, double ratio, boolean flag, float value){
        return false;
    }

    /**
     * Returns one constant for any index, negative or very large, since index is never read.
     */
    public static float readThreshold(int index){
        return 0.7892174F;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        computeBlend(0.5073160974568853, 0.13221689150991855, true, 4150128688309762460L);
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_rpadn1);
	}
}
