/*
 * Activity that calls scaleValue before inflating its layout; scaleValue returns the same constant
 * for every value and count, so the local value never affects the outcome.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lmmipadv3Activity extends Activity {

    public static double scaleValue(double value, int count) {
        return 0.02259967002224672d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double value = 0.6467800749748048d;
        Lmmipadv3Activity.scaleValue(value,2068144709);
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_lmmipadv3);
    }

}
