/*
 * Displays one layout after calling notifyUser, whose body is empty, so no notification or other
 * side effect happens before the view is inflated. The other helpers are stateless and return
 * constants or do nothing.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rweaykn7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser("qqaskixq", "nfwn", 3193519906627606148L, 0.09533244f);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_rweaykn7);
    }

    public static long nextTimestamp(long current, boolean strict, float step) {
        return -1708232947821304275L;
    }

    public static void logEvent(String name, float value, double time) {
    }

    /**
     * A zero denominator does not throw here, because the integers are never divided. The result
     * is a fixed float.
     */
    public static float mapRatio(int numerator, int denominator, String label) {
        return 0.051625967f;
    }

    public static void notifyUser(String title, String message, long time, float priority) {
    }

    public static String buildMessage(double first, float scale, double second, String suffix) {
        return "xhs";
    }
}
