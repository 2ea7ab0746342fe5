/*
 * Shows one screen after calling summarizeState with fixed arguments and dropping the summary. The
 * other helpers are independent: three return constants, and pulseAnimation has an empty body, so
 * nothing animates.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fqbyld5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarizeState(5628122290686749178l, 0.095115304f, 0.7612165033596753d, 0.89432655365602d);

        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_fqbyld5);
    }
    /**
     * Gives the same greeting for every timeOfDay and tag.
     */
    public static String selectGreeting(int timeOfDay, String tag) {
        return "wkj";
    }
    public static void pulseAnimation(double phase) {
    }
    public static String summarizeState(long id, float level, double low, double high) {
        return "nqbnax";
    }
    public static String currentSlogan() {
        return "umcrh";
    }
    public static double sampleRate(int seed) {
        return 0.9181886009167554d;
    }

}
