/*
 * Android screen that loads its layout in onCreate after reading a constant gain it does not
 * store; the other helpers ignore their arguments.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lihkynj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain();
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_lihkynj2);
    }

    /**
     * The body is empty: nothing is written or logged for any threshold, duration or tag,
     * including a null tag.
     */
    public static void logEvent(float threshold, long duration, String tag) {
    }

    public static float getGain() {
        return 0.13469136f;
    }

    public static double computeArea(int count, float threshold, float offset, float ratio) {
        return 0.6181837713286197;
    }

    public static String getTitle(boolean reverse, boolean mode, int count) {
        return "dkvhrm";
    }
}
