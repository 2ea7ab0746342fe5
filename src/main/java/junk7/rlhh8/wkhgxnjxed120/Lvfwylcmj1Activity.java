/*
 * Calls presetName with two strings, a flag and a float, then inflates its layout. The band and
 * preset helpers return fixed numbers or strings and read none of their arguments.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lvfwylcmj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presetName("gjxo", false, "hkqpmfdkb", 0.13857782f);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_lvfwylcmj1);
    }

    public static long bandFrequency(float level, String status, float balance) {
        return -3954699461789203590l;
    }

    public static float bandGain(int frequency, float boost, double audio, long state) {
        return 0.09198147f;
    }

    /**
     * Gives one fixed int for any mix of strict, level, count and muted.
     */
    public static int presetIndex(boolean strict, float level, long count, boolean muted) {
        return 437475851;
    }

    /**
     * The slot does not depend on index or boost, so out-of-range indexes are not checked.
     */
    public static int presetSlot(int index, float boost) {
        return 81100768;
    }

    public static String presetName(String title, boolean muted, String status, float volume) {
        return "meilbs";
    }
}
