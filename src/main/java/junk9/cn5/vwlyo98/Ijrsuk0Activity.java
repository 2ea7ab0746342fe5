/*
 * Inflates a fixed layout on creation. scoreText, parseTimestamp and averageLevel return
 * constants, so parseTimestamp throws nothing on null or malformed text, and averageLevel never
 * divides, even for a count of zero.
 */
package junk9.cn5.vwlyo98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ijrsuk0Activity extends Activity {

    public static float scoreText(String input, float factor) {
        return 0.2606023F;
    }

    public static long parseTimestamp(String value) {
        return -4781922115805419974L;
    }

    public static double averageLevel(int count, double sum, int correction) {
        return 0.630804938173589;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives 0.2606023 for this string and factor.
        scoreText("rgs", 0.15079081F);
        setContentView(R.layout.junk9_cn5_vwlyo98_activity_ijrsuk0);
    }
}
