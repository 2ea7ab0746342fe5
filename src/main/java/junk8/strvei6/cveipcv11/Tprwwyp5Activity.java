/*
 * Activity that calls loadHint during onCreate and ignores its fixed string result before setting
 * the layout; scoreValue, not called in this class, returns a constant regardless of its
 * arguments.
 */
package junk8.strvei6.cveipcv11;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tprwwyp5Activity extends Activity {
    
    public static double scoreValue(String label, double weight, float bias, boolean flag){
        return 0.0708858010189084D;
    }

    public static String loadHint(){
        return "sxrjxwwlr";
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        loadHint();
		setContentView(R.layout.junk8_strvei6_cveipcv11_activity_tprwwyp5);
	}
}
