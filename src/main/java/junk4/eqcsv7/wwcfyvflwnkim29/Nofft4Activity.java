/*
 * Shows one screen after calling isEligible, whose answer is not checked. Both static helpers
 * return constants and ignore their arguments.
 */
package junk4.eqcsv7.wwcfyvflwnkim29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nofft4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(-343155194, 0.23078507f, 1462989149);

        setContentView(R.layout.junk4_eqcsv7_wwcfyvflwnkim29_activity_nofft4);
    }
    public static float scoreFactor(double ratio, float bias, double scale, int offset) {
        return 0.39450103f;
    }
    /**
     * Returns true whatever id, threshold or limit is given.
     */
    public static boolean isEligible(int id, float threshold, int limit) {
        return true;
    }

}
