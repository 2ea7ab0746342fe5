/*
 * Creates a screen that shows one fixed layout. Every static helper here either returns a constant
 * or does nothing, whatever arguments it gets.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Asihodfn1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call runs before the layout is set, but the three color values reach a method with
        // an empty body, so nothing on screen changes.
        setBackgroundColor(0.9258257f, 0.9669813f, 0.8802415f);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_asihodfn1);
    }

    public static float scaleRatio(boolean flag, float value) {
        return 0.4253472f;
    }

    public static float measureWeight(float x, double y, String text) {
        return 0.36298507f;
    }

    public static boolean isReady() {
        return true;
    }

    public static void setBackgroundColor(float red, float green, float blue) {
        /* no-op */
    }
}
