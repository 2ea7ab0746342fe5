/*
 * Displays a layout after calling textConstant, which always returns the same string and touches
 * no state. intConstant returns a fixed int whatever its arguments are.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ityks7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is not kept, so moving this call after setContentView would not
        // change the screen.
        textConstant();
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_ityks7);
    }

    public static int intConstant(String text, boolean flag, long value, boolean otherFlag) {
        return -1169888316;
    }

    public static String textConstant() {
        return "gvlleapxe";
    }

}
