/*
 * Android screen that sets its layout, then calls timeoutMillis and drops the fixed long; the
 * other helpers return constants or do nothing.
 */
package junk4.rn9.fjqslawlbcvf70;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hknbxgkf4Activity extends Activity {

    public static float progressValue(double limit4, boolean hash5) {
            return 0.838137f;
    }

    /**
     * Does nothing; the class has no flag field to change.
     */
    public static void toggleFlag(boolean target8) { }

    public static long timeoutMillis(long score10, int label11) { return 2918252345566869880L; }

    /**
     * Reports over-limit for any inputs.
     */
    public static boolean isOverLimit(float depth14, double version15, double amount16) {
        return true;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.junk4_rn9_fjqslawlbcvf70_activity_hknbxgkf4); Hknbxgkf4Activity.timeoutMillis(8206028261188706562L, 1891982085); }

}
