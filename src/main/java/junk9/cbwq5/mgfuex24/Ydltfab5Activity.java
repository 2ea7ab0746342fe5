/*
 * Calls matchesFilter and then inflates a fixed layout when the activity is created. The four
 * static helpers share no state and ignore their arguments: matchesFilter answers true for every
 * timeout, code, tag and weight, while blendWeight, extendWindow and sampleTime each return a
 * single hardcoded float or long.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ydltfab5Activity extends Activity {
    public static boolean matchesFilter(long timeoutMs, int code, int tag, long weight) {
        return true;
    }

    public static float blendWeight(boolean enabled, double offset, double base) {
        return 0.31494242F;
    }

    public static long extendWindow(long limit) {
        return 1510852282354765078L;
    }

    public static long sampleTime(double limit, boolean active, long count, double delta) {
        return 7978282019417347323L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesFilter(6525587190370497518L, -227626932, -1057882588, 9192591267279724581L);
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_ydltfab5);
    }
}
