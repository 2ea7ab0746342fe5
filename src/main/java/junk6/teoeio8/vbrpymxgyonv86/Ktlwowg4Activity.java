/*
 * Displays a fixed layout after the standard activity setup, and scaleFactor returns the same
 * float regardless of its input.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktlwowg4Activity extends Activity {
    public static float scaleFactor(double flag) {
        return 0.41085625F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_ktlwowg4);
        // The call returns that constant and changes no state.
        Ktlwowg4Activity.scaleFactor(0.9720704169003718);
    }
}
