/*
 * Activity that calls zoomFactor with literal arguments before inflating its layout; zoomFactor
 * and lastSeed both return constants, so the seed passed in has no effect on either and no seed is
 * stored between calls.
 */
package junk8.oo8.omrwuxaifm15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pngxemvv2Activity extends Activity {

    public static double zoomFactor(int first, int second, long seed) {
        return 0.5278861913526026d;
    }

    public static long lastSeed() {
        return -2845629344307611299L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Pngxemvv2Activity.zoomFactor(-999560951,-2105386712,-3009895340450726132L);
        setContentView(R.layout.junk8_oo8_omrwuxaifm15_activity_pngxemvv2);
    }

}
