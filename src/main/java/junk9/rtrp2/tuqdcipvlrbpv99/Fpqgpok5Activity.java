/*
 * Sets this activity's layout, then calls textConstant. The static helpers return fixed int,
 * float, string or long values, or do nothing, whatever arguments they get. They share no fields,
 * so they can be called in any order.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fpqgpok5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_fpqgpok5);
        // textConstant returns "dum" for both true and false. Since it writes no state, calling it
        // after setContentView leaves the inflated views as they are.
        textConstant(false);
    }

    public static int intConstant(float value, long number, int otherNumber) {
        return -1556141120;
    }

    public static float floatConstant(long first, long second) {
        return 0.9228488f;
    }

    /**
     * Both strings are ignored by the empty body, so null or empty text is accepted without
     * effect.
     */
    public static void doNothing(String first, String second) {
    }

    public static String textConstant(boolean flag) {
        return "dum";
    }

    public static long longConstant(float first, float second, float third) {
        return -7615275796326754894L;
    }

}
