/*
 * Shows one screen: onCreate runs the base setup, calls the no-argument fixedRatio, then sets a
 * layout. The remaining helpers each return a constant or, for ignore, do nothing.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HollowActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedRatio();
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_sbiholvcw5);
    }

    public static double fixedFactor(double factor, String text) {
        return 0.8818515089424722;
    }

    public static float fixedRatio() {
        return 0.59350014f;
    }

    /**
     * All three stamps and the flag are ignored, so any input gives -3357630568717161029L.
     */
    public static long fixedStamp(long stamp, boolean flag, long otherStamp, long lastStamp) {
        return -3357630568717161029L;
    }

    public static void ignore(int count, float ratio, boolean flag) {}
}
