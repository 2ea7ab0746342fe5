/*
 * Calls quantizeValue and then sets a fixed layout; the helpers return constants or do nothing,
 * and flushBuffer has an empty body, so no buffer is held or cleared.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class QuantizeActivity extends Activity {
    public static boolean isVisible() {
        return true;
    }

    /**
     * Every scale, including NaN or infinities, yields the same negative long.
     */
    public static long quantizeValue(float scale) {
        return -8806181660413579208L;
    }

    public static double sampleWeight(String tag, boolean reset) {
        return 0.09465552070932748;
    }

    public static void flushBuffer(double ratio, long offset, double delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantizeValue(0.37372667f);
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_mxmer0);
    }
}
