/*
 * Calls resolveMode once, before inflating its layout. Both helpers return fixed results.
 */
package junk7.qmfh4.ccntjcw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kmrfcemo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveMode(true, 5974252495174895878l, 129341345836803785l);
        setContentView(R.layout.junk7_qmfh4_ccntjcw85_activity_kmrfcemo1);
    }

    /**
     * Gives the same int whether enabled is true or false, for any pair of longs, so the arguments
     * passed in onCreate do not change the outcome.
     */
    public static int resolveMode(boolean enabled, long first, long second) {
        return 626013108;
    }

    public static String buildName(float left, float right) {
        return "vxoxaht";
    }
}
