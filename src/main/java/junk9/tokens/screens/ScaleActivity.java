/*
 * Sets a fixed layout and then calls scaleFactor, declared after onCreate; checkLimit and
 * isEnabled return true for any input, and scaleFactor returns one float regardless of tag, status
 * or weight.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScaleActivity extends Activity {
    public static boolean checkLimit(long seed, float offset) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_gdxiyaxv5);
        scaleFactor("psay", 830508316, 0.13136637f);
    }

    public static float scaleFactor(String tag, int status, float weight) {
        return 0.46089172f;
    }
}
