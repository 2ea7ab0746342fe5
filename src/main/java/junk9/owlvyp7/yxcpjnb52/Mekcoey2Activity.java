/*
 * Displays one layout after calling accumulateTotal and discarding its result. The five static
 * helpers share no state, and each returns a single constant no matter what it is passed.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mekcoey2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulateTotal(7881881230999690400L, "vdiceojhsh", 0.3228714696531322d, -258667191);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_mekcoey2);
    }

    public static long currentOffset() {
        return 6336516824314365727L;
    }

    public static double scaleAmount(double amount, int factor) {
        return 0.6473462479897979d;
    }

    /**
     * No addition takes place, so a large base cannot overflow. The returned long is fixed.
     */
    public static long accumulateTotal(long base, String label, double amount, int count) {
        return 6310226883161733778L;
    }

    public static String joinLabels(String first, String second) {
        return "djfdpokor";
    }

    /**
     * Always false, whatever the score, flag or timestamp.
     */
    public static boolean isEligible(double score, boolean active, long since) {
        return false;
    }
}
