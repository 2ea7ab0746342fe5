/*
 * Shows one screen: onCreate runs the base setup, calls fixedCount, then sets a layout. Each
 * static helper returns a literal of its type no matter what it is passed.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ShamActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives -1348568065 for these and any other arguments.
        fixedCount(1472283701152644054L, true, 0.90165365F);
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_omvdky0);
    }

    public static float fixedRatio(double factor, String text) {
        return 0.3668803f;
    }

    public static int fixedCount(long stamp, boolean flag, float ratio) {
        return -1348568065;
    }

    public static long fixedStamp(boolean flag, float ratio, long stamp) {
        return 6846818756572590446L;
    }
}
