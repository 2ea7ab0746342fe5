/*
 * Sets the layout first and then calls parseScore, whose result is dropped. Every helper either
 * does nothing or returns a constant, so parseScore gives the same double for any text, including
 * null.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bixqbhrp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_bixqbhrp8);
        parseScore("fyqnbdc");
    }

    public static void resetState() {  }

    public static String formatTag(String text) {
        return "fqkkgsaeb";
    }

    public static double parseScore(String text) {
        return 0.9673530818495962;
    }

    public static long currentStamp() {
        return 1989542157085692816L;
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean checkRange(double ratio, long value, String text, boolean flag) { return false; }
}
