/*
 * Displays a single layout screen; onCreate calls applyOffset, whose body is empty, and then sets
 * the content view.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Erpmaulw1Activity extends Activity {

    
    public static void initialize() {
    }

    
    /**
     * Returns the same float whatever debias is, so callers never get a value that depends on the
     * input.
     */
    public static float scaleFactor(boolean debias) {
        return 0.4466263f;
    }

    
    public static double ratio(double radius, double scale) {
        return 0.3888032313278521;
    }

    
    public static void applyOffset(double scale, int offset) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.5363442375150161, 1692851701);
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_erpmaulw1);
    }
}
