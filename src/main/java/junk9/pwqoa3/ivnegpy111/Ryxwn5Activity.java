/*
 * Sets this activity's content, then calls one static helper. The static methods ignore their
 * parameters and return fixed values (false, true or an int) or do nothing, and none of them
 * touches shared state.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ryxwn5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_ryxwn5);
        // This comes after setContentView, but trueForText reads no view or field. Its position
        // does not matter, and it returns true for any text, including null.
        trueForText("jvymnvracw", 0.51274776f);
    }

    public static boolean alwaysFalse(boolean flag, int number, String text, boolean otherFlag) {
        return false;
    }

    /**
     * The body is empty, so any float or long passed in, whether NaN, infinite or negative, has no
     * effect.
     */
    public static void doNothing(float value, long number) {
    }

    public static boolean trueForValue(double value) {
        return true;
    }

    public static int intConstant(boolean flag, double value) {
        return -145916891;
    }

    public static boolean trueForText(String text, float value) {
        return true;
    }

}
