/*
 * Shows one screen: onCreate runs the base setup, calls fixedFactor, then sets a layout; both
 * static helpers return fixed doubles regardless of arguments.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BareActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFactor(true);
        setContentView(R.layout.junk3_rakbdh0_rbxafbkdo80_activity_igxvb3);
    }

    /**
     * Returns the same value whether flag is true or false.
     */
    public static double fixedFactor(boolean flag) {
        return 0.9877282499826519;
    }

    public static double fixedScale(String text, int count, long stamp, long otherStamp) {
        return 0.9873585458772752;
    }
}
