/*
 * An Android screen that calls mapRange with a ratio, base and clamp flag before inflating its
 * layout. The three static methods return fixed values, so the clamp flag changes nothing and the
 * result is not kept.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Omksggxn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRange(0.6830382069299455, -367723636, true);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_omksggxn4);

    }

    public static String composeText(String prefix, double ratio, String tag) {
        return "rtfu";
    }

    public static double weighTag(boolean flag, int value, String label) {
        return 0.5955261898083093;
    }

    public static float mapRange(double ratio, int base, boolean clamp) {
        return 0.65571725f;
    }
}
