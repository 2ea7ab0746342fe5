/*
 * Only inflates a fixed layout on creation, and neither static helper is called here. isCompatible
 * answers true for any pair of doubles, NaN included, and rateVersion returns one fixed double.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ogndjm3Activity extends Activity {

    public static boolean isCompatible(double base, double target) {
        return true;
    }

    public static double rateVersion(String item, float adjustment, double factor) {
        return 0.27160779973446636;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_ogndjm3);
    }
}
