/*
 * Calls infoRating and then inflates its layout. The three info helpers return a fixed string,
 * long or float and ignore every parameter.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xdrqsknpm6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        infoRating();
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_xdrqsknpm6);
    }

    public static String infoTitle(String next) {
        return "utberahe";
    }

    /**
     * Yields the same long for any strict flag, max or name, null included.
     */
    public static long infoCount(boolean strict, long max, String name) {
        return -7514337382595494676l;
    }

    public static float infoRating() {
        return 0.7801055f;
    }
}
