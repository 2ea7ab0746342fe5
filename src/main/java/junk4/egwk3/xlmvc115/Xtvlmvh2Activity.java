/*
 * Shows one screen after calling clampFactor with a fixed float and discarding the result. Each of
 * the three static helpers returns a constant.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtvlmvh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampFactor(0.69230866f);

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_xtvlmvh2);
    }
    public static double measureRatio(float raw, String tag) {
        return 0.8277415214525393d;
    }
    public static double defaultRatio() {
        return 0.4721862970872466d;
    }
    /**
     * The value is ignored: 0.69 or any other float gives the same constant.
     */
    public static float clampFactor(float value) {
        return 0.0010777712f;
    }

}
