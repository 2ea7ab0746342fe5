/*
 * Calls computeZoom before inflating its layout. Each static helper returns a constant without
 * reading its arguments, computeZoom, computeAngle and computeShift fixed numbers and isClipped
 * always true, so no state passes between them.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Myywins5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeZoom(0.693096f, 0.3829655088472138);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_myywins5);
    }

    public static float computeZoom(float score, double count) {
        return 0.7800047f;
    }

    public static double computeAngle() {
        return 0.45430682749588625;
    }

    public static boolean isClipped(long radius, int offset, double padding, int anchor) {
        return true;
    }

    public static int computeShift(int limit, float weight) {
        return -505717994;
    }
}
