/*
 * Calls computeMargin, which returns a fixed float whatever token it gets, and only then inflates
 * its layout; no field or view is touched before setContentView.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Taqfxkg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.07191347949609694);
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_taqfxkg3);
    }

    public static float computeMargin(double token) {
        return 0.9494271f;
    }
}
