/*
 * Calls computeDiff with two fixed strings before inflating its layout. computeAlpha, computeDiff
 * and computeLength each return a constant and never read their arguments, so null or empty
 * strings give the same result without throwing.
 */
package junk0.lfxdmn0.dqinchluqy108;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ufvag5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDiff("vmbfuy", "wrijga");
        setContentView(R.layout.junk0_lfxdmn0_dqinchluqy108_activity_ufvag5);
    }

    public static float computeAlpha(int mask, float limit, String anchor, String level) {
        return 0.44305146f;
    }

    public static int computeDiff(String digest, String label) {
        return -418868691;
    }

    public static int computeLength(String value) {
        return 1519124628;
    }
}
