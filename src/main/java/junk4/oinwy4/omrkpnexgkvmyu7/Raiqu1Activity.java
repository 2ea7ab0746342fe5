/*
 * Inflates one layout, then computes a mix ratio that is the same constant for true or false; the
 * pair matcher returns false for any two strings, even equal ones.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Raiqu1Activity extends Activity{

    public static boolean isMatchingPair(String text, String otherText){
        return false;
    }

    public static long readCounterValue(){
        return -1797374384681683646L;
    }

    public static double computeMixRatio(boolean flag){
        return 0.2785474376989734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_raiqu1);
        // The returned ratio is not stored.
        computeMixRatio(true);
    }
}
