/*
 * Calls buildSummary, which returns a constant string, then sets a fixed layout; resetCounters and
 * recordEvent have empty bodies, so no counters or events are kept between calls.
 */
package junk9.timing.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SummaryActivity extends Activity {
    public static String buildSummary() {
        return "ajnt";
    }

    public static void resetCounters() {
    }

    /**
     * The raw text is not parsed: null, empty or malformed input returns the same long.
     */
    public static long parseTimestamp(String raw) {
        return 5590679673977272368L;
    }

    public static void recordEvent(long flags, float priority, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary();
        setContentView(R.layout.junk9_ipm8_sgkrruofqc46_activity_ctojjvbf4);
    }
}
