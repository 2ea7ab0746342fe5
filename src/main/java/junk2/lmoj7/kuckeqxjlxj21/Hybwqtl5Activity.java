/*
 * Shows one layout screen. Before inflating it, onCreate calls computeWeight, which ignores its
 * arguments and returns a fixed float that is then dropped.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hybwqtl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.8377303822072247, -973800081, 0.8873602353629912);
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_hybwqtl5);
    }

    /**
     * Returns true for any arguments, including a null validation string, because none of them is
     * read.
     */
    public static boolean isReady(long id, String validation, float mobileMoney) {
        return true;
    }

    public static float computeWeight(double validation, int checker, double id) {
        return 0.30369347F;
    }
}
