/*
 * Calls computeContrast, which returns a fixed float for any count, then sets its layout; the
 * class keeps no fields, so repeated creation gives the same result.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yhbgvsub7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeContrast(0.9345540796338077);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_yhbgvsub7);
    }

    public static float computeContrast(double count) {
        return 0.056211293f;
    }
}
