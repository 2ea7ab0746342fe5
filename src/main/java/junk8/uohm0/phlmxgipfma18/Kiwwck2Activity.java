/*
 * Activity that calls buildKey with a fixed name during creation and discards the result before
 * setting its layout; every static helper here returns a constant, so none of them varies with its
 * arguments.
 */
package junk8.uohm0.phlmxgipfma18;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kiwwck2Activity extends Activity {
    
    public static double readRatio(){
        return 0.6720623827198775D;
    }

    public static int pickCount(boolean flag, double ratio, int index, boolean strict){
        return 1440986499;
    }

    public static int pickIndex(String name, boolean flag, double ratio, String label){
        return 1502545921;
    }

    public static float scaleValue(boolean flag, long total, float value){
        return 0.35007268F;
    }

    /**
     * Returns the same string for every name, including null, since the parameter is never read.
     */
    public static String buildKey(String name){
        return "pgxbde";
    }


	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        
        buildKey("pwoegn");
		setContentView(R.layout.junk8_uohm0_phlmxgipfma18_activity_kiwwck2);
	}
}
