/*
 * Shows one layout screen; onCreate calls measureRate first and ignores its fixed double result.
 * describeItem returns a constant string for any payload and value.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uqeruxdu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRate(false, 0.6657738083879136);
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_uqeruxdu3);
    }

    public static String describeItem(float payload, int value) {
        return "oykj";
    }

    /**
     * Neither argument is used, so the result stays 0.6228541015869954 for any input.
     */
    public static double measureRate(boolean mobileMoney, double rate) {
        return 0.6228541015869954;
    }
}
