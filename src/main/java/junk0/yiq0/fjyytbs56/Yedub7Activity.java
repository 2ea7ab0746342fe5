/*
 * Calls a limit check with literal inputs before setting one fixed layout, without keeping its
 * result. All three static helpers return constants: the limit check is always true, and the span
 * and size stay fixed for any arguments.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yedub7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(0.36161882f, 307003265, 0.409302063752628, false);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_yedub7);
    }

    public static long computeSpan(long base, long id) {
        return -1951096304891411045L;
    }

    public static int computeSize(double index, boolean total) {
        return -1732879817;
    }

    public static boolean checkLimit(float x, int level, double offset, boolean limit) {
        return true;
    }
}
