/*
 * Calls computeRadius, which returns a fixed float for any window value, then inflates its layout;
 * the class holds no fields or other state.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ulvuwbva4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRadius(1649733591);
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_ulvuwbva4);
    }

    public static float computeRadius(int window) {
        return 0.24260747f;
    }
}
