/*
 * Android screen that loads its layout in onCreate; its static getters return fixed opacity, bias
 * and threshold values without reading any state.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Eenrdl0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(true, -1529250924, 182621883);
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_eenrdl0);
    }

    public static float getOpacity() {
        return 0.067218006f;
    }

    /**
     * The arguments are ignored, so the negative iterations value passed from onCreate causes no
     * error.
     */
    public static double computeBias(boolean reverse, int iterations, int mode) {
        return 0.725036718326617;
    }

    public static double getThreshold() {
        return 0.652118693062737;
    }
}
