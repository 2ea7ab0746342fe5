/*
 * Sets its layout first and then calls checkPattern. That call is true for any value and name. The
 * other two helpers return a fixed double or do nothing.
 */
package junk7.qmfh4.ccntjcw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Brblwum0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qmfh4_ccntjcw85_activity_brblwum0);
        checkPattern(0.8631188552474364, "pgiluj");
    }

    public static boolean checkPattern(double value, String name) {
        return true;
    }

    public static double measureRatio(long value) {
        return 0.3620707391498327;
    }

    /**
     * Empty body: any value, size or index is accepted and no state changes.
     */
    public static void notifyUpdate(long value, int size, int index) {
    }
}
