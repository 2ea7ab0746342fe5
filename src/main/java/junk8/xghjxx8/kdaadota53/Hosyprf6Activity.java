/*
 * Inflates a fixed layout on creation and then calls one helper. All four static helpers ignore
 * their arguments and return either a fixed value or nothing.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hosyprf6Activity extends Activity {
    public static double measureRatio(float value) {
        return 0.6353930172713543;
    }

    public static long adjustOffset(long base) {
        return 197052860503774663L;
    }

    public static long readTimeout() {
        return -3618489009480229776L;
    }

    public static void resetCounters() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // The helper called after this touches no views, so calling it before or after inflation
        // gives the same result.
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_hosyprf6);
        measureRatio(0.84563607F);
    }
}
