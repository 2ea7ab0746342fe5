/*
 * Calls getWeight, discards the value, then sets its layout. The three static helpers each return
 * one fixed number no matter what is passed in.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GetWeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_iqiess1);
    }

    public static float getWeight() {
        return 0.04231924F;
    }

    /**
     * Neither fields nor score affects the result, so callers get the same double each time.
     */
    public static double computeRate(int fields, double score) {
        return 0.09488018527665198;
    }

    public static double computeLevel(int level, String name, String timestamp) {
        return 0.7602998642828865;
    }
}
