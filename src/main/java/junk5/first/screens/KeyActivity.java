/*
 * Calls computeKey with literal arguments, ignores the returned long, then inflates its layout.
 * getName, computeKey and computeGain each return a constant and read none of their parameters.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeKey("cwi", "lwqcfe", 0.42716867F, "rhygic");
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_nmvvp6);
    }

    /**
     * The balance argument is not read, so the same string comes back for any input, including
     * NaN.
     */
    public static String getName(float balance) {
        return "dxye";
    }

    public static long computeKey(String name, String message, float level, String id) {
        return 1485088406871874081L;
    }

    public static float computeGain(String message, float size, double distance) {
        return 0.16330147F;
    }
}
