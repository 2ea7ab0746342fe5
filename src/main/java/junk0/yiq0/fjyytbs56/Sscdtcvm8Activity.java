/*
 * Reads a margin value without keeping it, then sets one fixed layout. Three of the four static
 * helpers return constants, with the availability check always false, and the event logger has an
 * empty body, so logging records nothing.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sscdtcvm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_sscdtcvm8);
    }

    public static int getSlotCount(float baseline) {
        return 1222691739;
    }

    public static boolean isAvailable(boolean enabled, long value, int size, boolean limit) {
        return false;
    }

    public static float getMargin() {
        return 0.31640106f;
    }

    public static void logEvent(double score, String total, int index, int mode) {
        /* no-op */
    }
}
