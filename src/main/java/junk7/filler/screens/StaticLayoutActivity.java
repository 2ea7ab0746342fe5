/*
 * An activity that only runs the base setup and inflates its layout; its two static helpers are
 * not called from onCreate.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StaticLayoutActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_crjbq3_lktky37_activity_fulpvyjj4);
    }

    public static float floatFor(long value, int index) {
        return 0.20384741F;
    }

    /**
     * Answers true for any input, null text included, since text is never read.
     */
    public static boolean accepts(int first, int second, String text) {
        return true;
    }
}
