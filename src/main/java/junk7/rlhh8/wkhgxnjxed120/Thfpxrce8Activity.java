/*
 * Calls normalizeLevel before inflating its layout. Each of its five helpers returns a fixed long,
 * boolean, string, double or float, whatever arguments arrive.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Thfpxrce8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeLevel(0.15385891306134247, true, 0.4877722018145145);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_thfpxrce8);
    }

    public static long trackOffset(float balance, long count, float boost, String title) {
        return -5645448044043287340l;
    }

    /**
     * True for any progress, any left and right ints and either muted value.
     */
    public static boolean isCrossfading(float progress, int left, int right, boolean muted) {
        return true;
    }

    public static String getPlaylistName() {
        return "rvclqdbch";
    }

    /**
     * The same double for any value and either loop setting, so the input is never scaled.
     */
    public static double replayGain(boolean loop, double value) {
        return 0.13150588923751605;
    }

    /**
     * Returns one float regardless of min, strict or ratio.
     */
    public static float normalizeLevel(double min, boolean strict, double ratio) {
        return 0.95261765f;
    }
}
