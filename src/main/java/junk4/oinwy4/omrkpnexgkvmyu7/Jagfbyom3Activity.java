/*
 * Shows one layout after one call to isAllowedLevel, which reports false for every factor; the
 * other two helpers return fixed floats independent of input.
 */
package junk4.oinwy4.omrkpnexgkvmyu7;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jagfbyom3Activity extends Activity{

    public static float computeScaleValue(double ratio, int number, long amount, boolean flag){
        return 0.06366414f;
    }

    public static boolean isAllowedLevel(float factor){
        return false;
    }

    public static float computeWeightValue(String text){
        return 0.022466123f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The false result is not stored, so no later step depends on it.
        isAllowedLevel(0.31338924f);
        setContentView(R.layout.junk4_oinwy4_omrkpnexgkvmyu7_activity_jagfbyom3);
    }
}
