/*
 * An activity whose onCreate runs the base setup, calls codePercent and discards its result, then
 * inflates its layout; each static helper returns a fixed literal regardless of its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodePercentActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codePercent(230159461, "caivyvqoup", -698616634);

        setContentView(R.layout.junk7_crjbq3_lktky37_activity_wxajjdsn2);
    }

    public static int toInt(boolean flag, double value) {
        return -1885661224;
    }

    public static float toFloat(long first, long second, float factor, double value) {
        return 0.25718898F;
    }

    /**
     * The long returned here does not depend on first, text or second.
     */
    public static long codePercent(int first, String text, int second) {
        return 470654137918068065L;
    }
}
