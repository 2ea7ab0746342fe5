/*
 * Calls buildHeader before setting a fixed layout; all four helpers return constants without
 * reading their arguments, so headers, scores, retry answers and pattern checks never vary.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HeaderActivity extends Activity {
    public static double averageScore(int total, long base) {
        return 0.605463973034001;
    }

    public static String buildHeader() {
        return "ieonciyq";
    }

    /**
     * Returns false whatever status, height or duration are passed.
     */
    public static boolean shouldRetry(boolean status, float height, long duration) {
        return false;
    }

    /**
     * No pattern is applied; every label and width gives false.
     */
    public static boolean matchesPattern(String label, int width) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader();
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_jwstbjwa4);
    }
}
