/*
 * Shows a fixed layout on creation, then computes a time weight that it throws away. isEmptyText
 * returns true for any string, and toggleMode does nothing.
 */
package junk6.mvscon1.evqgphmkh102;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Syjmo5Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        setContentView(R.layout.junk6_mvscon1_evqgphmkh102_activity_syjmo5);
        // Runs after setContentView, but it touches no view, so its position does not matter.
        timeWeight(true, -6598225056460839200l, 0.7580415f);
    }
    public static boolean isEmptyText(String unusedTag) {
        return true;
    }
    public static void toggleMode(boolean unusedSeed) {
    }
    public static String makeSummary(String unusedTemp, boolean unusedWidth, long unusedStrength, long unusedDelta) {
        return "nunebf";
    }
    public static double timeWeight(boolean unusedMax, long unusedRadius, float unusedState) {
        return 0.7317962545259492;
    }
}
