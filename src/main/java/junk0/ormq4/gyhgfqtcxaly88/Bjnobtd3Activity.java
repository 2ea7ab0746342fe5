/*
 * Calls isAllowed with fixed arguments before setting its layout. isAllowed returns true for every
 * input and computeSeed returns a fixed long, so neither reads state nor depends on call order.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bjnobtd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(false, -4837585893834344547L, 0.91686803f, "blbpw");
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_bjnobtd3);
    }

    public static long computeSeed() {
        return 3796709574588774031L;
    }

    public static boolean isAllowed(boolean code, long list, float digest, String limit) {
        return true;
    }
}
