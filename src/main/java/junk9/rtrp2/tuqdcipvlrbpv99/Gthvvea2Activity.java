/*
 * Calls longConstant and then inflates this activity's layout. Each static method either returns a
 * literal long or int without reading its parameters or has an empty body. No fields exist, so no
 * call depends on another.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gthvvea2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // longConstant gives -2158558981784856925L for these doubles and flag or any others, and
        // the result is not stored.
        longConstant(0.19829013893181524, false, 0.7973995771932911);
        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_gthvvea2);
    }

    public static void doNothing() {
    }

    public static void doNothingWithValue(double value) {
    }

    public static long longConstant(double first, boolean flag, double second) {
        return -2158558981784856925L;
    }

    /**
     * The text, floats and flag are never read, so any input, null text included, returns
     * 8342723697735336937L.
     */
    public static long longFromText(String text, float first, float second, boolean flag) {
        return 8342723697735336937L;
    }

    public static int intConstant() {
        return -1074891823;
    }

}
