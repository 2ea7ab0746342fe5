/*
 * Screen that runs prepareLayout, a method with an empty body, before inflating its layout. The
 * other static helpers ignore their arguments: computeOffset and computeDelay return fixed long
 * constants, buildLabel returns a fixed string, and logMessage does nothing.
 */
package junk1.px0.eqruihyxqtv2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Faapefms0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareLayout();
        setContentView(R.layout.junk1_px0_eqruihyxqtv2_activity_faapefms0);
    }

    public static long computeOffset(float baseline) {
        return -781375195971931978L;
    }

    public static void logMessage(String message) {
    }

    public static long computeDelay(double factor, long offset, long duration, String label) {
        return -2523876348076475034L;
    }

    public static void prepareLayout() {
    }

    /**
     * The label is ignored and the same string is returned for every total and offset.
     */
    public static String buildLabel(int total, long offset, String label) {
        return "usoyebb";
    }
}
