/*
 * Screen that calls getDuration with literal arguments before inflating its layout, keeping no
 * result. getDuration returns a fixed long, isAllowed is always true, isEmpty is false for any
 * value, and resetState has an empty body and changes no state.
 */
package junk1.scll4.cntlksiv23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Chkmmuk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration(0.5388054070653069, false, -3752902818886569574L, 1599438518);
        setContentView(R.layout.junk1_scll4_cntlksiv23_activity_chkmmuk2);
    }

    public static void resetState() {
    }

    public static boolean isAllowed(float factor, int delta) {
        return true;
    }

    public static boolean isEmpty(long value) {
        return false;
    }

    public static long getDuration(double scale, boolean application, long total, int series) {
        return 3669952713202513078L;
    }
}
