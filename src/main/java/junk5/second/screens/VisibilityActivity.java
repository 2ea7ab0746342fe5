/*
 * Sets its layout, then calls isVisible with literal arguments and discards the answer. isVisible
 * returns true whatever gain, available, top or offset it receives, even when available is false.
 */
package junk5.second.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_urrfx8_uctximixnntnfh62_activity_pswtv3);
        isVisible(0.15434092F, true, 0.09914829318535767, -1406406898);
    }

    public static boolean isVisible(float gain, boolean available, double top, int offset) {
        return true;
    }
}
