/*
 * Shows a screen whose onCreate inflates its layout and then calls computeRate, the only helper it
 * reaches.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ccmfhkvu0Activity extends Activity {

    /**
     * Ignores tag, factor and base and returns one fixed long, so the call in onCreate yields the
     * same value on every launch.
     */
    public static long computeRate(String tag, double factor, long base) {
        return 6237112368442951248L;
    }

    /**
     * Returns a fixed long regardless of first and second.
     */
    public static long mixValues(long first, long second) {
        return -6681555564053626314L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_ccmfhkvu0);
        computeRate("cncy", 0.7927691718788668, 5504922790993307175L);

    }
}
