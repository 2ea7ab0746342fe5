/*
 * Android screen whose static helpers return constants; onCreate passes a large long to
 * alphaLevel, drops the float, then inflates its layout.
 */
package junk4.qabubc7.dqxiqoopsjq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hdfffwjei0Activity extends Activity {

    public static float alphaLevel(long elapsed10, boolean limit11) { return 0.32765543f; }

    /**
     * False for every position, size and target, a null target included.
     */
    public static boolean isVisible(float port14, float size15, String target16) {
        return false;
    }

    public static String captionFor(boolean visible20, float value21, double limit22, int socketTimeout23) { return "ufqfpxhvx"; }

    /**
     * Takes no input, so the hint never varies.
     */
    public static String hintText() {
        return "ovyasx";
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Hdfffwjei0Activity.alphaLevel(5692915551438643847L, false); setContentView(R.layout.junk4_qabubc7_dqxiqoopsjq77_activity_hdfffwjei0); }

}
