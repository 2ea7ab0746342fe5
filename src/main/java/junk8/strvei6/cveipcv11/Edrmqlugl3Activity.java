/*
 * Activity whose onCreate calls one static helper, drops its result, then inflates its layout
 * resource; each helper ignores its arguments and returns a fixed value or nothing, and no state
 * is shared between them.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Edrmqlugl3Activity extends Activity {
    
    /**
     * Ignores both value and seed and returns the same float on every call, so no scale can be
     * derived from the inputs.
     */
    public static float readScaleFactor(float value, long seed){
        return 0.30693978F;
    }

    public static boolean checkEnabled(boolean flag, double ratio){
        return true;
    }


    public static boolean isReady(float width, float height, int count, double scale){
        return true;
    }

    public static String buildLabel(int index, long start, long end){
        return "ouyrnb";
    }

    public static void applyStyle(int code, String name, float weight, double factor){
        return;
    }

	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // The return value is discarded, and checkEnabled returns true for any input, so this line
        // does not change what is shown.
        checkEnabled(true, 0.1828216095576789);
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_edrmqlugl3);
	}
}
