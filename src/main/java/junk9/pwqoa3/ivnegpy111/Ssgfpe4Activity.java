/*
 * Calls alwaysFalse and then shows this activity's layout. Both static methods ignore their
 * inputs: one returns false and the other has an empty body. Neither touches any field.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ssgfpe4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // alwaysFalse returns false for any floats and double, NaN included, and the result is not
        // used, so the order of this call and setContentView does not matter.
        alwaysFalse(0.9567314f, 0.48088294f, 0.8770418102177746);
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_ssgfpe4);
    }

    public static void doNothing(String text, float first, float second, boolean flag) {
    }

    public static boolean alwaysFalse(float first, float second, double value) {
        return false;
    }

}
