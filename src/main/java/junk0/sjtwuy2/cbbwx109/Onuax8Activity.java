/*
 * Calls a threshold getter before showing one fixed layout, without keeping its result. All three
 * static methods return constants, and the load estimate gives the same value for any arguments,
 * including null text.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Onuax8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThreshold();
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_onuax8);
    }

    public static double estimateLoad(long level, int mode, boolean flag, String text) {
        return 0.3941099304050837;
    }

    public static float getScale() {
        return 0.5198836f;
    }

    public static double getThreshold() {
        return 0.6772816802374184;
    }
}
