/*
 * Calls estimateScale and then sets its layout. Both helpers return fixed values and ignore their
 * inputs.
 */
package junk7.qmfh4.ccntjcw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mofhqlfyd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScale(0.8266773768724003, -3004095114511414430l);
        setContentView(R.layout.junk7_qmfh4_ccntjcw85_activity_mofhqlfyd4);
    }

    /**
     * Returns true for every combination of its four arguments, whatever the level or the fallback
     * flag.
     */
    public static boolean isAllowed(boolean primary, int level, long second, boolean fallback) {
        return true;
    }

    public static float estimateScale(double ratio, long duration) {
        return 0.9558028f;
    }
}
