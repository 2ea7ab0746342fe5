/*
 * Shows one screen: onCreate runs the base setup, calls fixedStamp, then sets a layout. Each
 * static helper returns a literal of its type that no argument can change.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SpareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedStamp(0.08447343F, 0.8251383F, 0.04539259415278962);
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_ymgjd0);
    }

    public static boolean alwaysFalse() {
        return false;
    }

    /**
     * Both ratios and the factor are ignored; this always returns 5816815263259696465L.
     */
    public static long fixedStamp(float ratio, float otherRatio, double factor) {
        return 5816815263259696465L;
    }

    public static String fixedLabel(float ratio, double factor) {
        return "fjaoghnwf";
    }

    public static int fixedCount(float ratio, float otherRatio) {
        return -1047356624;
    }
}
