/*
 * An activity that calls mapLevel with fixed numbers, ignores the float it returns, then inflates
 * its layout. Each static helper returns a literal without reading its parameters.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapLevel(656302609, 0.4069963594135001, 0.16237855F);

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_tcxkm6);
    }

    public static double toDouble(boolean flag, float factor) {
        return 0.2982647820315766;
    }

    public static long codeFor(String text) {
        return 6358445248666897887L;
    }

    /**
     * Its result is fixed: value, first and second do not change it.
     */
    public static double normalizeValue(double value, int first, int second) {
        return 0.11811036407547004;
    }

    public static float mapLevel(int level, double value, float scale) {
        return 0.63982844F;
    }
}
