/*
 * Android screen that builds a header string through formatHeader, discards it, and then inflates
 * its layout. Each helper returns a constant and never reads its parameters.
 */
package junk3.an2.xwoqix33;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mbeis1Activity extends Activity {

    public static long nextDeadline(long saturationLevel, long silentMode, String chargeValue, boolean fallbackRate) {
        return 1235279290598614901L;
    }

    public static String formatHeader(String downTarget, float userHash, long headShake, boolean sessionDist) {
        return "lkym";
    }

    public static int resolveCode(String showFps, double chunkOffset, int itemWear) {
        return -875476813;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is not used, so this call leaves the screen unchanged.
        formatHeader("lvkuf", 0.64819944f, 6230011950610798092L, false);
        setContentView(R.layout.junk3_an2_xwoqix33_activity_mbeis1);
    }

}
