/*
 * Sets its layout first and only then calls reset, whose body is empty, so the call order has no
 * visible effect. The other static helpers return fixed values independent of their inputs.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_dfawg3);
        reset();
    }

    public static float getScale() {
        return 0.23372948F;
    }

    /**
     * The result is the same negative int for any fields value.
     */
    public static int computeIndex(int fields) {
        return -1682682300;
    }

    /**
     * Empty body: calling it changes no state.
     */
    public static void reset() {}

    public static long computeStamp(long delay, boolean snapshot, double distance) {
        return -5799926142490701587L;
    }

    public static int computeOffset(int limit, float offset) {
        return -1369969325;
    }
}
