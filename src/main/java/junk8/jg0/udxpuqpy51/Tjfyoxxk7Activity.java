/*
 * onCreate calls initCounters, then inflates its layout; computeDuration returns a constant.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tjfyoxxk7Activity extends Activity {

    /**
     * Returns a fixed long regardless of its four arguments.
     */
    public static long computeDuration(String string, long l, boolean bl, long l2) {
        return -3098981917645501819L;
    }


    /**
     * Empty body; no counters are set up.
     */
    public static void initCounters() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initCounters();
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_tjfyoxxk7);

    }
}
