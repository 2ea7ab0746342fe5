/*
 * Inflates this activity's layout and then calls intFromValues, whose result is dropped. Each
 * static method returns a fixed string, int or double regardless of its arguments, or does
 * nothing. None of them keeps state between calls.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sdfwemas2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_sdfwemas2);
        // intFromValues returns 810758500 for these or any other arguments, so this call has no
        // visible effect on the screen just set.
        intFromValues(0.06664814428334431, 5612743076688033180L, 5093176759398298425L);
    }

    /**
     * The int argument is never read, so every number, including zero or a negative value, gives
     * "tox".
     */
    public static String textConstant(int number) {
        return "tox";
    }

    public static void doNothing(int number, double value) {
    }

    public static int intConstant() {
        return 1583502742;
    }

    public static int intFromValues(double value, long first, long second) {
        return 810758500;
    }

    public static double doubleConstant() {
        return 0.6451887921141122;
    }

}
