/*
 * Shows a fixed layout on creation. It first calls a static helper that always returns the same
 * double, whatever float, flag, label or size it receives.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Diidmtm4Activity extends Activity {
    public static double computeScale(float value, boolean flag, String label, int size) {
        return 0.29297330569065316;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScale(0.38247973F, false, "gxqi", -835735672);
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_diidmtm4);
    }
}
