/*
 * Displays one layout. onCreate first calls computeRatio and discards its constant result, then
 * inflates the view, so the screen is the only visible effect.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dtiecyot6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeRatio(true, 0.5610142f, 0.10861218f);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_dtiecyot6);
    }

    public static float readVolume() {
        return 0.39204836f;
    }

    /**
     * All three arguments are ignored, so even a zero denominator returns the same constant.
     */
    public static double computeRatio(boolean normalized, float numerator, float denominator) {
        return 0.8502901996227938d;
    }

    public static void applyAnimation(boolean animated, float startValue, float endValue, double duration) {
    }
}
