/*
 * Displays one screen from its layout resource; each of its static helpers returns a hard-coded
 * number without looking at its arguments, so hashSlot maps every x and y to one slot value.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Aegwpc2Activity extends Activity {
    public static float readWeight() {
        return 0.16833228f;
    }

    public static int tallyKey(String c, float k) {
        return -788511541;
    }

    public static double rateOffset(float f, String n, float y) {
        return 0.6683365115438942;
    }

    public static float balanceLoad(float d, int m, double a, double b) {
        return 0.37494725f;
    }

    public static int hashSlot(int x, String y) {
        return 1756953193;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tallyKey has no side effects, so its position before setContentView does not alter the
        // screen.
        tallyKey("pxudb", 0.13348806f);
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_aegwpc2);
    }
}
