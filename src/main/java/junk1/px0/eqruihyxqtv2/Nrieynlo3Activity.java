/*
 * Screen that only inflates its layout on creation; its single static helper, computeTimeout,
 * returns a fixed long and reads none of its four arguments.
 */
package junk1.px0.eqruihyxqtv2;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nrieynlo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_px0_eqruihyxqtv2_activity_nrieynlo3);
    }

    public static long computeTimeout(boolean flag, int total, int delta, float baseline) {
        return 1469750363946159943L;
    }
}
