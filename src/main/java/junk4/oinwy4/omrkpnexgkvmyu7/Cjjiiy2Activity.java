/*
 * Displays one layout screen. Four static helpers return fixed values, applyDeltaSettings does
 * nothing, and onCreate builds a prefix string once before setContentView.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cjjiiy2Activity extends Activity{

    public static double computeRateValue(String text, float factor){
        return 0.18079488562222656;
    }

    public static float readThresholdLevel(){
        return 0.31426352f;
    }

    public static String buildPrefixText(float factor, String text, int number){
        return "gui";
    }

    public static int computeLimitCount(float factor, long amount){
        return -1598029545;
    }

    /**
     * The body is empty, so no settings change whatever factors or amount are passed.
     */
    public static void applyDeltaSettings(float factor, long amount, float otherFactor){}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The returned string is not used to build the view.
        buildPrefixText(0.7921554f,"skywe",1043734370);
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_cjjiiy2);
    }
}
