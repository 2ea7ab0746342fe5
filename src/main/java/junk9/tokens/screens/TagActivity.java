/*
 * Sets a fixed layout and then calls buildTag; the other helpers return fixed strings or false,
 * and logValue has an empty body, so nothing is recorded or shared.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TagActivity extends Activity {
    public static String buildTag() {
        return "wgoj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_afrrgpmlr3);
        buildTag();
    }

    public static String formatCode(String prefix, int value, boolean enabled) {
        return "xjqedaqkxr";
    }

    /**
     * Neither ratio, offset nor the two flags change the returned string.
     */
    public static String computeLabel(double ratio, double offset, boolean enabled, boolean toggle) {
        return "gmgljwc";
    }

    /**
     * Returns false for every input, so readiness is never reported.
     */
    public static boolean isReady(float scale, float weight, double offset, long stamp) {
        return false;
    }

    public static void logValue(double ratio, String key, String desc) {
    }
}
