/*
 * Shows one screen: onCreate runs the base setup, calls fixedRatio, then sets a layout. fixedRatio
 * and fixedLabel return constants; ignore and discard have empty bodies.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlainActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedRatio();
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_ddlmk2);
    }

    public static float fixedRatio() {
        return 0.26462018f;
    }

    public static void ignore(int count) {}

    /**
     * Takes four values and reads none of them, so any combination has no effect.
     */
    public static void discard(boolean flag, long stamp, boolean otherFlag, double factor) {}

    public static String fixedLabel(long stamp, int count, int otherCount) {
        return "picfge";
    }
}
