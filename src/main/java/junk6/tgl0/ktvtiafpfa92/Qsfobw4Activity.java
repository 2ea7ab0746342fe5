/*
 * Inflates one layout after calling isVisible. isVisible returns false and isFeatured returns true
 * on every call, and the other helpers return a fixed int, string or float.
 */
package junk6.tgl0.ktvtiafpfa92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qsfobw4Activity extends Activity {
    public static int homeCode(boolean delay, double delta, String state) {
        return -1624865859;
    }

    public static boolean isVisible() {
        return false;
    }

    public static String bannerText(double ratio) {
        return "cmqph";
    }

    /**
     * None of the four arguments is read, so null strings are accepted and the result is the same
     * float every time.
     */
    public static float tileScore(float limit, String level, String title, double note) {
        return 0.76412815F;
    }

    public static boolean isFeatured(int ratio, float title, long rate, long total) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Qsfobw4Activity.isVisible();
        setContentView(R.layout.junk6_tgl0_ktvtiafpfa92_activity_qsfobw4);
    }
}
