/*
 * Calls a score helper with literal inputs before setting one fixed layout, without keeping the
 * result. The score helper returns one constant for any limit or index, and the activity check is
 * always true.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Awkas2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(0.24828553140277765, -8330640739948643673L);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_awkas2);
    }

    public static int computeScore(double limit, long index) {
        return 1589578011;
    }

    public static boolean isActive() {
        return true;
    }
}
