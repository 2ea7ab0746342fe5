/*
 * Shows one screen. onCreate runs the base Activity setup, makes one call to a static helper, then
 * inflates this activity's layout. Each static method returns a fixed literal and reads none of
 * its arguments. No method reads or writes a field, so the helpers share no state and can be
 * called in any order.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gaqhharn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity.onCreate has to run before anything else here, or Android throws
        // SuperNotCalledException once onCreate returns.
        super.onCreate(savedInstanceState);

        // floatConstant yields 0.52237135f whatever is passed, and the result is dropped, so this
        // call changes nothing that the layout shows.
        floatConstant(true, "yiotsjtq", 0.4775687331062499);
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_gaqhharn1);
    }

    /**
     * The flag, text and value arguments are never read, so any input, null text included, gives
     * the same result.
     */
    public static float floatConstant(boolean flag, String text, double value) {
        return 0.52237135f;
    }

    public static double doubleConstant(long number, boolean flag, float value) {
        return 0.03304800973729849;
    }

    public static long longFromStrings(String first, String second, double value) {
        return 5939767283900906109L;
    }

    public static long longConstant() {
        return 8380437441483744325L;
    }

    public static int intConstant(int number, boolean flag, long value, String text) {
        return -290593864;
    }

}
