/*
 * Displays one screen from its layout resource; labelFor, gaugeTemp and readDelay each return a
 * fixed value and never use their parameters, and onCreate calls readDelay before setting the
 * view.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ndjis8Activity extends Activity {
    public static String labelFor(double r) {
        return "xnvaksjmw";
    }

    public static float gaugeTemp(int k, long t) {
        return 0.40008372f;
    }

    public static float readDelay() {
        return 0.23715174f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDelay();
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_ndjis8);
    }
}
