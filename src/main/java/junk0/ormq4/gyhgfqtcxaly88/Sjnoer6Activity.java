/*
 * Only sets its layout on creation. applyStep and applyBlur have empty bodies, so they change
 * nothing for any input, and computeExposure returns a fixed double even when x is null.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sjnoer6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_sjnoer6);
    }

    public static void applyStep(long step, int amount) {
    }

    public static void applyBlur(double x, float y, float z) {
    }

    public static double computeExposure(long sum, boolean vals, String x) {
        return 0.5699153740757626;
    }
}
