/*
 * Calls longConstant and then inflates this activity's layout. Each static method returns a
 * literal (a long or true) and reads none of its parameters, so the flag, text and numbers passed
 * in never change a result.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tgavw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // longConstant always gives 867202586882047788L and writes no state, so it has no effect
        // on the layout set next.
        longConstant();
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_tgavw3);
    }

    public static long longForFlag(boolean flag) {
        return 41135404122308510L;
    }

    public static boolean alwaysTrue(int number, String text, long value, int otherNumber) {
        return true;
    }

    public static long longConstant() {
        return 867202586882047788L;
    }

}
