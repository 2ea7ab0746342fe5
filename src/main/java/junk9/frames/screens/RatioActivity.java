/*
 * Sets a fixed layout in onCreate and then calls readRatio, which returns a constant, so the
 * screen depends only on the layout resource.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class RatioActivity extends Activity {
    public static float readRatio() {
        return 0.6551939f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_ouqdy4);
        readRatio();
    }
}
