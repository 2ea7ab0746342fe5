/*
 * Shows a layout on creation, first calling countItems and discarding the int it returns.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nwfnqurpl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-6278497423320169157L, false, 0.027029486289277815, 0.1955406F);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_nwfnqurpl0);
    }

    /**
     * Returns the same int for every input, so the flag, ratio and factor arguments change
     * nothing.
     */
    public static int countItems(long value, boolean flag, double ratio, float factor) {
        return 1176504823;
    }
}
