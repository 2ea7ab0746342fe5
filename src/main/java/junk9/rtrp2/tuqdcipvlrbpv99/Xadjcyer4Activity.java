/*
 * onCreate sets this activity's layout and does nothing else. The static helpers return a fixed
 * int or long, or do nothing, ignoring their arguments, and onCreate calls none of them.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xadjcyer4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_xadjcyer4);
    }

    /**
     * None of the four arguments is read, so NaN floats or any int give -770573079.
     */
    public static int intConstant(double value, float first, int number, float second) {
        return -770573079;
    }

    public static void doNothing() {
    }

    /**
     * Takes no input and returns 4320095238677037037L on every call.
     */
    public static long longConstant() {
        return 4320095238677037037L;
    }

}
