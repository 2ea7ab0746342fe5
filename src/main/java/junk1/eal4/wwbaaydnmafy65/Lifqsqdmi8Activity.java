/*
 * Calls showMessage with a fixed string before setting the layout; showMessage has an empty body,
 * so nothing appears besides the layout.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lifqsqdmi8Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        showMessage("oqyuts");
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_lifqsqdmi8);
    }

    /**
     * isEmpty and isVisible return opposite constants, false and true, on every call.
     */
    public static boolean isEmpty() { return false; }

    public static boolean isVisible() { return true; }

    public static void showMessage(String text) {}

    public static double computeInterest(double amount) { return 0.8229640786909401; }

    public static long readDeadline() { return 2182899510776316598L; }
}
