/*
 * A screen with a single layout and five static helpers that return constants. isExpired reports
 * false for any input, while statusCode, orderLimit and queueDelay each give one fixed number.
 */
package junk6.tgl0.ktvtiafpfa92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nxowuq3Activity extends Activity {
    public static int orderLimit() {
        return 2140795730;
    }

    public static double priorityScore(int total, String flag) {
        return 0.4899345406411123;
    }

    public static long queueDelay(boolean ratio, long total, String state, double title) {
        return -1058842998793613835L;
    }

    public static boolean isExpired(long offset, String score) {
        return false;
    }

    /**
     * The limit string is never dereferenced, so null is accepted and yields the same int.
     */
    public static int statusCode(String limit) {
        return -1051366218;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // queueDelay ignores all four arguments, so any values here yield the same long.
        Nxowuq3Activity.queueDelay(false, 5855275759429926936L, "jxrjv", 0.6975241212406026);
        setContentView(R.layout.junk6_tgl0_ktvtiafpfa92_activity_nxowuq3);
    }
}
