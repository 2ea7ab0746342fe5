/*
 * Calls an empty static method with four literal arguments, then shows this activity's layout. The
 * remaining helpers return false, true or a fixed int and ignore every parameter. They read no
 * fields, so there is no shared state.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ileus6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // doNothing discards all four arguments, so this call changes nothing before
        // setContentView runs.
        doNothing(0.3266615714818669, 1539956548017191898L, 0.33014113388664146, "mjjbhda");
        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_ileus6);
    }

    public static void doNothing(double first, long number, double second, String text) {
    }

    public static boolean alwaysFalse(long number, String text, double value) {
        return false;
    }

    /**
     * The int, float and double are ignored, so even NaN or negative values return true.
     */
    public static boolean alwaysTrue(int number, float value, double otherValue) {
        return true;
    }

    public static int intConstant(boolean flag) {
        return 1316256370;
    }

}
