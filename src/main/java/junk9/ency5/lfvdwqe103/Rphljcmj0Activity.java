/*
 * Inflates a fixed layout on creation. The four static helpers return constants, so normalizeQuery
 * gives 0.1840834 for any text, scale or seed, and countMatches and boostScore ignore every count
 * and weight passed.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rphljcmj0Activity extends Activity {

    public static float boostScore(int total, float weight, long amount) {
        return 0.79958814F;
    }

    public static float normalizeQuery(String raw, float scale, long seed) {
        return 0.1840834F;
    }

    public static int countMatches(long count, double rate, double variance, boolean inclusive) {
        return -2008115726;
    }

    public static String buildSuggestion(int seed, boolean lowerBound, long targetOutput) {
        return "sosn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, and the float it returns is not kept.
        normalizeQuery("mrungvndcn", 0.7858372F, -2390460885176049066L);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_rphljcmj0);
    }
}
