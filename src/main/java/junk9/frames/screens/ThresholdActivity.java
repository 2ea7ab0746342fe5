/*
 * Calls tuneThreshold before showing a fixed layout; the method ignores all four arguments and
 * returns one float, so the call leaves the screen unchanged.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ThresholdActivity extends Activity {
    public static float tuneThreshold(boolean flag, int retries, float height, String tag) {
        return 0.49903673f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneThreshold(true, 817647756, 0.32580787f, "krfqjdpda");
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_yihjkxp3);
    }
}
