/*
 * Displays one layout after calling composeHeader and discarding its string. Both static helpers
 * ignore their arguments and return constants.
 */
package junk9.owlvyp7.yxcpjnb52;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fekkwvr7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        composeHeader(0.5626014378265758d, "fjrqwbv", "refcm", 797104347);
        setContentView(R.layout.junk9_owlvyp7_yxcpjnb52_activity_fekkwvr7);
    }

    public static double normalizeValue(float value) {
        return 0.8225099385962618d;
    }

    /**
     * A null name or type does not throw, since none of the parameters are read.
     */
    public static String composeHeader(double version, String name, String type, int length) {
        return "sqkble";
    }
}
