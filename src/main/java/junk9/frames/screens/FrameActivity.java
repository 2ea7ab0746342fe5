/*
 * Displays one fixed layout resource on creation; its static helpers return constants whatever
 * they are passed, so nothing they compute changes what the screen shows.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class FrameActivity extends Activity {
    /**
     * Returns the same long for every offset and mirrored value.
     */
    public static long packFrame(float offset, boolean mirrored) {
        return 4913826977306572989L;
    }

    public static int queueDepth() {
        return 627742163;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packFrame(0.43022448f, true);
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_griwmde1);
    }
}
