/*
 * Shows one screen: onCreate runs the base setup, calls fixedLabel, then sets a layout. Each of
 * the three static helpers returns one literal and reads none of its parameters.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class StubActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal arguments have no effect; this call yields the same string any other call
        // would.
        fixedLabel(1969928790, 0.07818637553108998, "ytsoehpy", 0.9125237066556724);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_lpqtkwyha5);
    }

    public static String fixedLabel(int count, double factor, String text, double otherFactor) {
        return "bcqhtmgxn";
    }

    public static String fixedTag(boolean flag, float ratio, float otherRatio) {
        return "euxhwrnl";
    }

    public static float fixedRatio(boolean flag, String text, long stamp) {
        return 0.6627901f;
    }
}
