/*
 * Calls longConstant with four literal arguments, then inflates this activity's layout. Both
 * static methods return fixed numbers without reading their parameters, and neither keeps or
 * shares state.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uscwjqy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // longConstant returns 2061201841104852150L whatever is passed. The two large negative
        // longs and the float and double only fill its signature and do not affect the result.
        longConstant(0.8727448f, -6654712556724284034L, -5818432205570608394L, 0.7272857526121126);
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_uscwjqy0);
    }

    public static int intConstant(float value, double otherValue) {
        return 572551075;
    }

    public static long longConstant(float value, long first, long second, double otherValue) {
        return 2061201841104852150L;
    }

}
