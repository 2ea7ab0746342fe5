/*
 * Calls reset, an empty method, then shows a fixed layout when created; measureLoad returns a
 * constant for any inputs and release does nothing.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jpwpnm0Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        reset();
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_jpwpnm0);
    }

    public static void release() {}

    public static double measureLoad(float fraction, double amount, long longValue, String text) { return 0.9758999388254772; }

    public static void reset() {}
}
