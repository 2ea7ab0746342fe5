/*
 * Android screen that loads its layout in onCreate after calling a timer reset with a fixed seed;
 * all three static helpers ignore their arguments.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fncwmnn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(-2384646519096327738L);
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_fncwmnn1);
    }

    public static float getSpacing(String action, int count, double delta, boolean mode) {
        return 0.11139399f;
    }

    /**
     * The body is empty, so no timer or field is touched, whatever the seed.
     */
    public static void resetTimer(long seed) {
    }

    public static String buildLabel(String tag, double delta, int count, String action) {
        return "ugcuip";
    }
}
