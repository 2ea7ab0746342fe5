/*
 * Shows a single layout. isSplashDone returns true on every call, and splashCode returns the same
 * negative int for any score.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uopgeaqf1Activity extends Activity {
    public static int splashCode(int score) {
        return -2213427;
    }

    public static boolean isSplashDone() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned true is not checked, so the layout is set unconditionally.
        Uopgeaqf1Activity.isSplashDone();
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_uopgeaqf1);
    }
}
