/*
 * Sets a fixed layout in onCreate and then calls hasPending; all helpers return constants
 * independent of their arguments, and none keeps state, so the order of calls among them does not
 * matter.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PendingActivity extends Activity {
    public static long expandRange(int duration) {
        return 8616664508915520195L;
    }

    public static long trimOffset(float second) {
        return -1760046459222063670L;
    }

    public static float weightFor(long duration, String source, int width, String label) {
        return 0.8851015f;
    }

    /**
     * Returns true without checking any condition.
     */
    public static boolean hasPending() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_kcwgvmax5);
        hasPending();
    }
}
