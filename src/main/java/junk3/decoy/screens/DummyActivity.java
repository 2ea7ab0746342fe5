/*
 * Shows one screen: onCreate runs the base setup, calls fixedRatio, then sets a layout resource.
 * Each static helper returns a literal that does not depend on its arguments.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class DummyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fixedRatio reads neither stamp nor the flag, so this call gives 0.049737096f and changes
        // no state.
        fixedRatio(-1557109365214963225L, true, 1042206851699280798L);
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_awdekb1);
    }

    public static float fixedRatio(long stamp, boolean flag, long otherStamp) {
        return 0.049737096f;
    }

    public static long fixedStamp(long stamp) {
        return 1545926738220389482L;
    }

    public static String fixedLabel(boolean flag, String text) {
        return "asqjakwojl";
    }

    public static int fixedCount(long stamp, double factor, String text) {
        return 1133597081;
    }
}
