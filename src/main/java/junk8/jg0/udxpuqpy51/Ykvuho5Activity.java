/*
 * onCreate calls scaleFactor and then inflates its layout; isPremium, rateFor and isLarge also
 * return constants.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ykvuho5Activity extends Activity {

    /**
     * Returns a fixed float for any l.
     */
    public static float scaleFactor(long l) {
        return 0.25153762F;
    }

    /**
     * Returns true on every call.
     */
    public static boolean isPremium() {
        return true;
    }

    /**
     * Returns a fixed double whatever its four arguments are.
     */
    public static double rateFor(boolean bl, double d, String string, float f) {
        return 0.1909347355573584;
    }

    /**
     * Returns true for any f.
     */
    public static boolean isLarge(float f) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(3458533373081349213L);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_ykvuho5);

    }
}
