/*
 * Calls volumeLevel before setting its layout. Each helper returns a fixed number, whatever the
 * muted flag, channel values or name passed in.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kfqhiodur4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeLevel(false);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_kfqhiodur4);
    }

    public static long volumeSteps(boolean first, boolean second, double value, String name) {
        return 3218706129304552758l;
    }

    /**
     * Gives the same float whether muted is true or false.
     */
    public static float volumeLevel(boolean muted) {
        return 0.6974072f;
    }

    public static int maxVolume() {
        return -364022616;
    }

    /**
     * Returns the same ratio for any left and right, including both zero, so no division occurs.
     */
    public static float balanceRatio(int left, int right) {
        return 0.36455947f;
    }
}
