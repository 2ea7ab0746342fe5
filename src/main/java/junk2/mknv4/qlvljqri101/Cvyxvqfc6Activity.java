/*
 * Shows a single layout after calling calculateRatio with four fixed ints and discarding the
 * result.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cvyxvqfc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateRatio(-1541129696, 20243805, 1007703486, 282537640);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_cvyxvqfc6);
    }

    /**
     * No arithmetic is done on the arguments, so no division by zero or int overflow can occur,
     * and the ratio is a constant.
     */
    public static double calculateRatio(int limit, int offset, int value, int sum) {
        return 0.013469219988686554;
    }
}
