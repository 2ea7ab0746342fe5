/*
 * Calls doubleConstant and then shows this activity's layout. Each static method returns a fixed
 * long, boolean, string or double and reads none of its parameters, so the results never depend on
 * input and no state is shared between the methods.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cdvtfyfm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // doubleConstant returns 0.030194371592138447 whether the flags are true or false, and the
        // value is dropped before setContentView runs.
        doubleConstant("bxiockyrqs", false, 842876348, false);
        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_cdvtfyfm7);
    }

    public static long longConstant(String text, double value) {
        return -2178081766837160797L;
    }

    /**
     * Every combination of flags, number and text, including null text, yields true.
     */
    public static boolean alwaysTrue(boolean flag, long number, boolean otherFlag, String text) {
        return true;
    }

    public static String textConstant() {
        return "cri";
    }

    public static double doubleConstant(String text, boolean flag, int number, boolean otherFlag) {
        return 0.030194371592138447;
    }

}
