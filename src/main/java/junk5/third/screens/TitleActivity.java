/*
 * Sets its layout and then calls getTitle, ignoring the returned string. Each helper returns a
 * fixed value, and isEligible and isValid both give false whatever they receive.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TitleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vfkss3_gaxroltutb91_activity_vcejfyt1);
        getTitle(-2303416771095200168L, true);
    }

    /**
     * None of the four parameters is read, so the answer is false even when available is true.
     */
    public static boolean isEligible(float from, boolean available, long elapsed, long delay) {
        return false;
    }

    public static double computeAverage(boolean valid, float bias, float from) {
        return 0.7413811666052634;
    }

    /**
     * The same long comes back for any end, valid and seed, so passing a different seed gives no
     * different timeout.
     */
    public static long computeTimeout(double end, boolean valid, long seed) {
        return 343601812694865092L;
    }

    public static boolean isValid(float weight, float scale) {
        return false;
    }

    /**
     * Returns the same string whether decide is true or false and for any stamp.
     */
    public static String getTitle(long stamp, boolean decide) {
        return "blhjioknbi";
    }
}
