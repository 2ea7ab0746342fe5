/*
 * Inflates a fixed layout on creation after calling buildLabel, which returns the same string for
 * every stamp and code. Its result is not kept, and resetState does nothing.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jowxu0Activity extends Activity {
    public static String buildLabel(long stamp, int code) {
        return "kkwehrfi";
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildLabel(7400609381625529227L, -45221340);
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_jowxu0);
    }
}
