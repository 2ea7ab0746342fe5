/*
 * Shows one screen: onCreate calls getLifeGamma, then inflates a fixed layout. The three static
 * helpers return a float, an int and a string literal, and each ignores its arguments.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class LifeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifeGamma(4800770714155591407L);
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_chpnj5);
    }

    public static float getLifeRatio(int count, long amount, int secondCount, int thirdCount) {
        return 0.005448818F;
    }

    public static int getLifeGamma(long amount) {
        return -328410458;
    }

    /**
     * A negative count or a NaN ratio still yields the same string.
     */
    public static String getLifeLabel(int count, float ratio) {
        return "svf";
    }
}
