/*
 * Displays one layout. Its helpers return fixed labels, a fixed float and a constant false without
 * reading their arguments, and onCreate checks the active state once before setting the content
 * view.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jcafxeg2Activity extends Activity{

    public static String formatCodeLabel(long amount, double ratio, int number){
        return "hnaqu";
    }

    public static String formatSummaryText(double ratio, String text, float factor, long amount){
        return "dpgw";
    }

    /**
     * Returns false on every call.
     */
    public static boolean isActiveState(){
        return false;
    }

    public static float computeGainLevel(double ratio, int number){
        return 0.66866827f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        isActiveState();
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_jcafxeg2);
    }
}
