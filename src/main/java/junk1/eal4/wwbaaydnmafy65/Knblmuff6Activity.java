/*
 * On creation calls buildCode, ignores the string, and sets the layout; all three helpers return
 * constants.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Knblmuff6Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        buildCode(-125428952, 0.61566573f);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_knblmuff6);
    }

    public static String buildSummary(double amount) { return "opetelk"; }

    /**
     * Gives true for any text and long, so it never rejects a pair.
     */
    public static boolean isMatch(String text, long longValue) { return true; }

    public static String buildCode(int number, float fraction) { return "fircxird"; }
}
