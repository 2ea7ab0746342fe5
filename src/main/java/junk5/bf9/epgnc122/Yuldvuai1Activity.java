/*
 * Creates a screen that calls mixPair on two doubles, drops the float it returns, and sets its
 * layout.
 */
package junk5.bf9.epgnc122;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yuldvuai1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixPair(0.11274463859425443, 0.023653319211562107);
        setContentView(R.layout.junk5_bf9_epgnc122_activity_yuldvuai1);
    }

    /**
     * Returns the same float whatever pair is passed.
     */
    public static float mixPair(double first, double second) {
        return 0.39561063F;
    }
}
