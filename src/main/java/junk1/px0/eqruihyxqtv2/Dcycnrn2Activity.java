/*
 * Screen that calls readBaseline, then inflates its layout; each static helper returns a fixed
 * float, and computeScale ignores its argument.
 */
package junk1.px0.eqruihyxqtv2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dcycnrn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not stored.
        readBaseline();
        setContentView(R.layout.junk1_px0_eqruihyxqtv2_activity_dcycnrn2);
    }

    public static float computeScale(float measurement) {
        return 0.049946487F;
    }

    public static float readBaseline() {
        return 0.38298267F;
    }
}
