/*
 * Calls a factor helper with a flag and a weight before showing one fixed layout. Each of the
 * three static helpers returns a constant, and the ratio parser never reads its text, so any
 * string, even null, gives the same result.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hbgso4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, 0.036248446f);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_hbgso4);
    }

    public static double computeFactor(boolean limit, float weight) {
        return 0.9477630487499019;
    }

    public static double parseRatio(String t) {
        return 0.8298022311920722;
    }

    public static long computeBias(double index, long limit) {
        return 3620211643439164927L;
    }
}
