/*
 * Displays one layout. The helpers return constants, and both boolean checks give true for every
 * input; onCreate queries the ready state once before setContentView.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ghpoif6Activity extends Activity{

    public static double computeDecayRate(long amount, long otherAmount, float factor){
        return 0.00887663653804538;
    }

    public static boolean isReadyState(){
        return true;
    }

    public static String readLabelText(){
        return "xfiur";
    }

    /**
     * Returns true whatever flags or amount are given.
     */
    public static boolean isVisibleFlag(boolean flag, long amount, boolean otherFlag){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isReadyState();
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_ghpoif6);
    }
}
