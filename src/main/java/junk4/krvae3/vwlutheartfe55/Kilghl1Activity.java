/*
 * Shows one layout screen. Its three static helpers return hard-coded float or string values
 * regardless of input, and onCreate computes an offset once before inflating the layout.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kilghl1Activity extends Activity{

    public static float computeSlopeValue(String text, boolean flag, int number, long amount){
        return 0.86844283f;
    }

    public static String buildSuffixText(boolean flag, double ratio, float factor){
        return "gxjvtophj";
    }

    public static float computeOffsetValue(int number, float factor, double ratio){
        return 0.60747886f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The float result does not feed into setContentView or any later step.
        computeOffsetValue(611376870,0.9119747f,0.36240690212228976);
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_kilghl1);
    }
}
