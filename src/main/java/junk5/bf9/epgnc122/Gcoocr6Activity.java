/*
 * Creates a screen whose onCreate calls weightFor(true), discards the double it returns, and
 * inflates its layout. The static helpers compute nothing from their inputs; each returns a
 * literal, so isPartial and acceptCount always give true and flagOverflow always gives false.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gcoocr6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(true);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_gcoocr6);
    }

    public static boolean isPartial(boolean flag, float factor) {
        return true;
    }

    public static double scaleRatio(float factor) { return 0.27144632518592204; }

    public static double weightFor(boolean flag) {
        return 0.912334088521149;
    }

    public static boolean flagOverflow(double ratio, boolean flag) { return false; }

    public static boolean acceptCount(long value, int count) { return true; }
}
