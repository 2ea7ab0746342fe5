/*
 * Shows one screen after calling computeWeight once with fixed arguments and discarding its
 * result.
 */
package junk4.eqcsv7.wwcfyvflwnkim29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dqfoj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-63753689134345766l, 0.08514553600516095d, false, -112466533);

        setContentView(R.layout.junk4_eqcsv7_wwcfyvflwnkim29_activity_dqfoj1);
    }
    /**
     * Returns one constant for every seed, offset, flag and index.
     */
    public static double computeWeight(long seed, double offset, boolean flag, int i) {
        return 0.13401831029839462d;
    }

}
