/*
 * Shows one screen; onCreate sets the layout first and then calls alwaysTrue. The other static
 * helpers return constants of their types or, for ignore and discard, have empty bodies.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SimpleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_dskdo1);
        alwaysTrue("smasxk", 0.56540424F);
    }

    /**
     * Reads neither argument, so it returns true even for a null text.
     */
    public static boolean alwaysTrue(String text, float ratio) {
        return true;
    }

    public static String fixedLabel(float ratio, String text, long stamp, float otherRatio) {
        return "yihous";
    }

    public static void ignore(int count, long stamp, boolean flag) {}

    public static void discard(long stamp, double factor) {}

    public static boolean alwaysFalse(long stamp, long otherStamp) {
        return false;
    }
}
