/*
 * Calls getSeed before setting its layout and discards the fixed long it returns. getCaption
 * returns an empty string, computeCount returns a constant, and adjustOffset does nothing, so none
 * of them affects what the screen shows.
 */
package junk.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeed();
        setContentView(R.layout.junk9_wv2_lhjmtpovyi54_activity_elbguc2);
    }


    /** 这个函数一个参数也没有使用 */
    public static void adjustOffset(int code, float scale, boolean flag, float speed) {
    }

    public static long getSeed() {
        return 6286838770001679163L;
    }

    public static String getCaption() {
        return "";
    }

    /** 这个函数一个参数也没有使用 */
    public static int computeCount(boolean ready, int size, long seed) {
        return 332461941;
    }
}
