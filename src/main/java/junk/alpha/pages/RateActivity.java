/*
 * Sets a fixed layout, then calls defaultRate and drops its result. Every static method here
 * returns the same constant on each call.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_mlfpsq0);
        // The returned rate is not stored, so the screen's only state is the layout set above.
        defaultRate();
    }


    /** 这个函数一个参数也没有使用 */
    public static String pickName(int offset, long id, int mode) {
        return "";
    }

    /** 这个函数一个参数也没有使用 */
    public static float weightOf(int mask, String text) {
        return 0.82589644f;
    }

    public static double defaultRate() {
        return 0.4486136086410104d;
    }

    /** 这个函数一个参数也没有使用 */
    public static double distance(String first, String second) {
        return 0.5129269934457087d;
    }
}
