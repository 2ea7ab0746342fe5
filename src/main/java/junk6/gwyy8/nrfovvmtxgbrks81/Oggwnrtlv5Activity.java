/*
 * An Android screen that calls smoothValue before inflating its layout. The four static methods
 * hold no state and return fixed values, so readCounter yields the same int on each call and
 * compareKeys ignores both strings.
 */
package junk6.gwyy8.nrfovvmtxgbrks81;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oggwnrtlv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        smoothValue(0.35123014f);
        setContentView(R.layout.junk6_gwyy8_nrfovvmtxgbrks81_activity_oggwnrtlv5);

    }

    public static int readCounter() {
        return 1697664881;
    }

    public static String labelState(boolean active, int level, float score) {
        return "ism";
    }

    public static double compareKeys(String offset, String expected) {
        return 0.13391364942152928;
    }

    public static float smoothValue(float limit) {
        return 0.14956403f;
    }
}
