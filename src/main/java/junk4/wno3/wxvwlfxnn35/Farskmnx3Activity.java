/*
 * Android screen that loads its layout in onCreate after building a label it does not keep; the
 * angle and label helpers return constants and notifyChange does nothing.
 */
package junk4.wno3.wxvwlfxnn35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Farskmnx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel("rewcs", -7534192939438121511L, -6103118828840540267L, -1807347540);
        setContentView(R.layout.junk4_wno3_wxvwlfxnn35_activity_farskmnx3);
    }

    public static float getAngle(double seed, int flags, String tag, boolean reverse) {
        return 0.67777944f;
    }

    public static String getLabel(String content, long seed, long duration, int iterations) {
        return "bsro";
    }

    /**
     * No listener is told of the change, because the body is empty for any arguments.
     */
    public static void notifyChange(String name, boolean active, long duration, boolean flags) {
    }
}
