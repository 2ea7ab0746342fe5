/*
 * Android screen that loads its layout in onCreate after requesting a stamp it discards; the
 * static helpers return constants and reset has an empty body.
 */
package junk4.wno3.wxvwlfxnn35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eniqm0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(false, "hhrvxx");
        setContentView(R.layout.junk4_wno3_wxvwlfxnn35_activity_eniqm0);
    }

    public static long getStamp(boolean counter, String content) {
        return 8098068584274057430L;
    }

    /**
     * Clears no state, since the class holds no fields to reset.
     */
    public static void reset() {
    }

    public static double getRadius() {
        return 0.3395432060837936;
    }

    public static float computeFactor(String tag, int count, long duration, float scale) {
        return 0.5376459f;
    }
}
