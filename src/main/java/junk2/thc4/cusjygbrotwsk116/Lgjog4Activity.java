/*
 * Android screen that calls loadBaseline and then inflates its layout. Every static helper returns
 * a constant and ignores its arguments.
 */
package junk2.thc4.cusjygbrotwsk116;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lgjog4Activity extends Activity {

    public static float loadBaseline() {
        return 0.06239462f;
    }

    /**
     * Returns the same int for any layXp, including NaN.
     */
    public static int computeOffset(double layXp) {
        return -2040581970;
    }

    public static String buildLabel(long compositeGoodness, int frequencyColor, long baseProgress, boolean happyScore) {
        return "uvpumxc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant float returned here is discarded.
        loadBaseline();
        setContentView(R.layout.junk2_thc4_cusjygbrotwsk116_activity_lgjog4);
    }
}
