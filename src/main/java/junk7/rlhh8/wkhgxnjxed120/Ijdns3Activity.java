/*
 * Inflates its layout first and then calls queueLabel. The queue and track helpers return fixed
 * values, and enqueueItem has an empty body, so nothing is actually queued or stored between
 * calls.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijdns3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_ijdns3);
        queueLabel(0.6080298084951414, 0.8225060017255239);
    }

    public static String queueLabel(double value, double duration) {
        return "wfeadsp";
    }

    public static long queueDuration(boolean muted, long offset) {
        return -3639238213886649111l;
    }

    /**
     * Accepts any progress, next string or gain and changes no state.
     */
    public static void enqueueItem(float progress, String next, float gain) {
    }

    /**
     * Returns one fixed long for every count, zero or negative included.
     */
    public static long trackIndex(int count) {
        return 3340580834483768274l;
    }

    public static double trackRatio(long count, double gain, double balance, String status) {
        return 0.0022760750001777907;
    }
}
