/*
 * Calls pickBucket with a negative total before setting a fixed layout; both helpers return
 * constants without reading their arguments.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BucketActivity extends Activity {
    public static double computeRate(double delta, String prefix, long flags, boolean mirrored) {
        return 0.27922753517372334;
    }

    /**
     * Total and weight do not affect the result: -173242249 with 0.9492859f gives the same int as
     * any other pair.
     */
    public static int pickBucket(int total, float weight) {
        return 381299029;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickBucket(-173242249, 0.9492859f);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_fifwtbe3);
    }
}
