/*
 * Shows its layout after calling wrapName and dropping the string it returns. wrapName, tagWith,
 * weighAll and stretchRatio each return a literal without reading their inputs, and flushAll has
 * an empty body, so calling them in any order gives the same results.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xmqjelos7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapName("wcvrpltmno");
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_xmqjelos7);
    }

    public static float weighAll(float factor, long value, String text, double ratio) {
        return 0.054297805F;
    }

    public static String wrapName(String text) { return "fugakrcj"; }

    public static void flushAll() {  }

    public static String tagWith(long value, float factor, int count) {
        return "twhbbjp";
    }

    public static double stretchRatio(double ratio) {
        return 0.5766202204407732;
    }
}
