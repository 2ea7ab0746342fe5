/*
 * Calls validateEntry once, discards its answer, and then shows its layout. validateEntry returns
 * false for every input, and pickWeight returns one fixed float regardless of the flag.
 */
package junk5.ayha4.kwpssglclr17;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xixshvdws3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateEntry(0.46926015151687417, 2994469147408726608L, "ldvmk", true);
        setContentView(R.layout.junk5_ayha4_kwpssglclr17_activity_xixshvdws3);
    }

    /**
     * Never reads its arguments, so no entry passes this check.
     */
    public static boolean validateEntry(double ratio, long value, String text, boolean flag) {
        return false;
    }

    public static float pickWeight(boolean flag) {
        return 0.67277753F;
    }
}
