/*
 * Calls computeVariance before setting its layout. computeMean and computeVariance take no
 * arguments and return fixed doubles, while computeSpan, computeGain and computeScore return fixed
 * values without reading their parameters, so no result depends on another or on call order.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmrnuouod4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeVariance();
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_kmrnuouod4);
    }

    public static double computeMean() {
        return 0.3676438360597295;
    }

    public static double computeVariance() {
        return 0.9691651908039357;
    }

    public static long computeSpan(float delta, float step, double scale) {
        return -2615794996683649086L;
    }

    public static float computeGain(float margin) {
        return 0.07678825f;
    }

    public static float computeScore(String threshold, boolean level, int delta) {
        return 0.50417346f;
    }
}
