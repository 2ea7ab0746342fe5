/*
 * Inflates a fixed layout on creation. pickSeed, mixLevel and decayValue return constants for any
 * argument, so decayValue gives the same result whatever the sample or rate, zero included.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbupun6Activity extends Activity {

    public static long pickSeed(boolean even, long n, boolean exclude, double weight) {
        return -1732182518510707006L;
    }

    public static int mixLevel(int value, float drift, float offset, float bias) {
        return -2074452135;
    }

    public static long decayValue(long sample, float rate) {
        return -5298752008793852658L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns -1732182518510707006 for this n and weight, before the layout is set.
        pickSeed(false, -1506757212571894797L, true, 0.978913640723971);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_mbupun6);
    }
}
