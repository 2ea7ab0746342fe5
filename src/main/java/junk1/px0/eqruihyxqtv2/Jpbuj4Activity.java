/*
 * Screen that passes literal arguments to scaleValue before inflating its layout. scaleValue
 * returns a fixed float whatever it is given, and isValid returns false for every input.
 */
package junk1.px0.eqruihyxqtv2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jpbuj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float it returns is not kept.
        scaleValue(0.9322123729413728, 1254114985, -7184920358416614735L, 0.8689093F);
        setContentView(R.layout.junk1_px0_eqruihyxqtv2_activity_jpbuj4);
    }

    public static float scaleValue(double duration, int factor, long offset, float baseline) {
        return 0.50008076F;
    }

    public static boolean isValid(int count, double factor, String suffix) {
        return false;
    }
}
