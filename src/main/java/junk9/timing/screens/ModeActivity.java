/*
 * Calls describeMode, which returns a fixed string, before setting a fixed layout; toMillis and
 * hashSeed likewise return constants independent of their input.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ModeActivity extends Activity {
    public static long toMillis(double value) {
        return 8448022175096617022L;
    }

    public static String describeMode() {
        return "jtjoddn";
    }

    /**
     * Any seed, including 0 or negative values, maps to the same int.
     */
    public static int hashSeed(long seed) {
        return 1790800238;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode();
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_lnvcahbi5);
    }
}
