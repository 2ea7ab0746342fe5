/*
 * Calls mergeRatio on two doubles during onCreate, keeps nothing, and then sets its layout.
 * tuneFactor, spanRatio and mergeRatio each return a literal, so no value here is derived from its
 * arguments.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqvglv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeRatio(0.7408240783056758, 0.8031647297671205);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_iqvglv3);
    }

    public static float tuneFactor(float factor, long value) {
        return 0.90238106F;
    }

    public static double spanRatio(long value) {
        return 0.8918249732708331;
    }

    public static float mergeRatio(double first, double second) { return 0.7494996F; }
}
