/*
 * Reads a baseline value without keeping it, then sets one fixed layout. The blend helper returns
 * the same float for any value, size, text or seed, including null text.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mclbdpha0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseline();
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_mclbdpha0);
    }

    public static float blendValue(float value, float size, String total, long seed) {
        return 0.44589978f;
    }

    public static double getBaseline() {
        return 0.18179528157775304;
    }
}
