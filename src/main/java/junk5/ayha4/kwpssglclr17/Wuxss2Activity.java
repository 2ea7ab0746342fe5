/*
 * Sets its layout in onCreate right after a call to recordSample, which has an empty body. The
 * remaining static helpers return fixed values for any input: the same long, true, or the same
 * string. As a result, matchesPair reports a match even for null or differing strings.
 */
package junk5.ayha4.kwpssglclr17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wuxss2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(0.06911695F, 2064977536833185704L, 2601515763322852283L, 0.2495298937802286);
        setContentView(R.layout.junk5_ayha4_kwpssglclr17_activity_wuxss2);
    }

    public static long sumTotal(int count, long value, float first, float second) {
        return 4886334421418474766L;
    }

    public static boolean matchesPair(String first, String second) {
        return true;
    }

    /**
     * Takes four values and keeps none of them, so the call in onCreate leaves no state behind.
     */
    public static void recordSample(float factor, long first, long second, double ratio) {  }

    public static String describeLevel(float level, boolean flag) {
        return "asammprf";
    }

    public static long hashKey(String key, double ratio, long seed) {
        return -4201312473778287450L;
    }
}
