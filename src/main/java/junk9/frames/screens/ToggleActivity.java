/*
 * Shows a fixed layout and then calls toggleMode, whose body is empty, so no mode is stored or
 * switched.
 */
package junk9.frames.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ToggleActivity extends Activity {
    public static void toggleMode(boolean enabled) {
    }

    /**
     * Returns one fixed string whatever msg, label or stamp are given, including null.
     */
    public static String composeMessage(String msg, String label, long stamp) {
        return "qrerxmcm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_lfsxy9_uwycptpvfx118_activity_vhmumnu0);
        toggleMode(true);
    }
}
