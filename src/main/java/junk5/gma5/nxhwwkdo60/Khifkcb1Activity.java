/*
 * Sets its layout in onCreate and does nothing else. baseFactor and slotLimit are static accessors
 * that return fixed constants, and onCreate calls neither.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Khifkcb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_khifkcb1);
    }

    public static double baseFactor() {
        return 0.5862567749840462;
    }

    public static int slotLimit() {
        return 570000448;
    }
}
