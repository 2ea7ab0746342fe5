/*
 * Android screen that loads its layout in onCreate; the static helpers take arguments but ignore
 * them, each returning a fixed value or doing nothing.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kgsjmthq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caption returned here is not stored, so the seed argument has no effect on what the
        // screen shows.
        getCaption(976495778);
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_kgsjmthq4);
    }

    public static void applyOffset(int delta, float factor) {
    }

    public static double computeRatio(boolean active, int iterations, boolean reverse) {
        return 0.33823881080778473;
    }

    public static String formatBanner(float value, String unit, float delta, float scale) {
        return "edmmm";
    }

    public static String describeMode(boolean active, double factor, int count, float ratio) {
        return "quyttwkh";
    }

    public static String getCaption(int seed) {
        return "gkewh";
    }
}
