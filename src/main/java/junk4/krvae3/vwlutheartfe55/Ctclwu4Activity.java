/*
 * Shows a single layout screen. Each static helper returns a fixed literal whatever arguments it
 * gets, and onCreate makes one helper call before inflating the layout.
 */
package junk4.krvae3.vwlutheartfe55;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ctclwu4Activity extends Activity{

    /**
     * Returns true for every combination of the int and the two flags.
     */
    public static boolean checkFlagsEnabled(int number, boolean flag, boolean otherFlag){
        return true;
    }

    /**
     * Ignores both arguments and returns the same constant index.
     */
    public static int computeBucketIndex(boolean flag, double ratio){
        return 1728151278;
    }

    public static boolean isThresholdMet(float factor, long amount, long otherAmount, float otherFactor){
        return false;
    }

    public static float scoreForLabels(String text, String otherText){
        return 0.7025252f;
    }

    public static float sampleRatio(int number, long amount){
        return 0.122410536f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Android requires to come first; the returned float is
        // not stored.
        sampleRatio(-2138256570,9126242080514468814L);
        setContentView(R.layout.junk4_krvae3_vwlutheartfe55_activity_ctclwu4);
    }
}
