/*
 * Only sets its layout on creation; none of the static helpers is called from onCreate. Each
 * returns a fixed value, or does nothing in the case of logEvent, regardless of arguments.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vnaqa2Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_vnaqa2);
    }

    public static float computeFactor(String text, String secondText, double amount, int number) { return 0.38849133f; }

    public static void logEvent(String text, float fraction, double amount) {}

    public static int computeTotal(long longValue, long secondLong, float fraction, String text) { return 587735760; }

    /**
     * Returns true for any number and flag.
     */
    public static boolean isEnabled(int number, boolean flag) { return true; }

    public static double computeRate(int number) { return 0.6599068363660793; }
}
