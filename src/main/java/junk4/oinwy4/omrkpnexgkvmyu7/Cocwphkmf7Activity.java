/*
 * Inflates one layout, then calls a helper that returns a constant float and ignores its int and
 * String arguments.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cocwphkmf7Activity extends Activity{

    public static float computeSpanLevel(int number, String text){
        return 0.5592118f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_cocwphkmf7);
        // Runs after the view is set; its result is not stored.
        computeSpanLevel(890509343,"iljcmchuwy");
    }
}
