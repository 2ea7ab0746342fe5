/*
 * Displays one screen from its layout resource; applyOffset and trimMargin have empty bodies,
 * isSealed returns true, and measureSpan returns one negative long for any inputs, called once in
 * onCreate before the layout is set.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Plxbhe7Activity extends Activity {
    public static long measureSpan(String c, int k, double v) {
        return -332255578946415063L;
    }

    public static void applyOffset(boolean p, int x, double c) {}

    public static void trimMargin(float i, double v) {}

    public static boolean isSealed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpan("rvk", -2055930364, 0.19391493475898935);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_plxbhe7);
    }
}
