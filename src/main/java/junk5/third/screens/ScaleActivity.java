/*
 * Calls computeScale with literal arguments and ignores the float before setting its layout. Every
 * static method here either returns a constant or, for apply, does nothing, so no argument affects
 * any result.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(0.5079315705815927, 578085410, 3035837905895728784L);
        setContentView(R.layout.junk5_vfkss3_gaxroltutb91_activity_fdlqq2);
    }

    public static float computeScale(double limit, int fields, long base) {
        return 0.8783869F;
    }

    public static int computeIndexValue(float margin, float base, String target) {
        return 1245044490;
    }

    /**
     * Yields the same positive int for every index, including negative ones.
     */
    public static int computeSize(int index) {
        return 2046892550;
    }

    /**
     * Returns false for all inputs, so a caller branching on it always takes the inactive path.
     */
    public static boolean isActive(double average, float height, long duration, int start) {
        return false;
    }

    /**
     * Empty body, so the end and size arguments have no effect.
     */
    public static void apply(long end, float size) {}
}
