/*
 * Shows one screen: onCreate runs the base setup, calls fixedCount, then sets a layout. Apart from
 * ignore, which does nothing, each helper returns one constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VacantActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedCount();
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_srdfyo4);
    }

    public static void ignore(String text, long stamp) {}

    public static String fixedLabel() {
        return "arfxqpt";
    }

    public static double fixedFactor() {
        return 0.974474002809207;
    }

    /**
     * Takes no input and returns the same int on every call.
     */
    public static int fixedCount() {
        return -1830158230;
    }
}
