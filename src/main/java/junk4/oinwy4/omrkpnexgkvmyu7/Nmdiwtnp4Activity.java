/*
 * Displays one layout after reading a limit from a helper that returns a fixed negative long; the
 * eligibility check answers true for any input.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nmdiwtnp4Activity extends Activity{

    public static long readLimitMillis(){
        return -368372962874145068L;
    }

    public static boolean isEligibleState(double ratio, boolean flag, float factor, long amount){
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned value is not stored.
        readLimitMillis();
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_nmdiwtnp4);
    }
}
