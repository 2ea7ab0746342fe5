/*
 * Shows a fixed layout on creation. Its static helpers return constants, so delayMillis gives the
 * same negative long for every flag.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eprhvii3Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The gain value is dropped, so this call has no effect on the layout set next.
        gainFactor(1565285874301702723l, -6922056838850118549l, "cjc");
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_eprhvii3);
    }
    public static float gainFactor(long unusedIndex, long unusedBase, String unusedState) {
        return 0.28034866f;
    }
    public static long delayMillis(boolean unusedFlag) {
        return -5091509140768920344l;
    }
    public static double averageValue(double unusedOffset, double unusedWidth) {
        return 0.9244851884066023;
    }
}
