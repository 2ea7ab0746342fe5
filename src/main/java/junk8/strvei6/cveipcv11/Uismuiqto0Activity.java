/*
 * Activity that calls isAllowed with fixed arguments in onCreate, throws away its result, and
 * inflates its layout; every static helper returns a constant, and none depends on input or state.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uismuiqto0Activity extends Activity {
    
    public static long readTimestamp(){
        return 8091434874523529343L;
    }

    public static long readDuration(){
        return 4737548020892446812L;
    }

    public static boolean isAllowed(boolean flag, double ratio, boolean strict, int limit){
        return false;
    }

    public static float scaleWidth(float value){
        return 0.69864523F;
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        // isAllowed returns false for any input, and the value is unused, so creation proceeds the
        // same way regardless.
        isAllowed(true, 0.9278773159841804, true, 1669002937);
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_uismuiqto0);
	}
}
