/*
 * Displays a fixed layout after calling isEnabled, whose result is dropped. Every static method
 * here returns a literal constant and ignores its parameters.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EnabledActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_nxkorv4);
    }

    /**
     * Takes no input and yields true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }

    public static float computeMargin(boolean enable, long rate, int level) {
        return 0.42315996F;
    }

    public static float computeAlpha(long height) {
        return 0.19203144F;
    }
}
