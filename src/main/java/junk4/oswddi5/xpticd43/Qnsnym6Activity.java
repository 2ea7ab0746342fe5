/*
 * Android screen whose static checks report fixed answers; onCreate calls isReady, ignores the
 * boolean, then inflates its layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnsnym6Activity extends Activity {

    /**
     * Yields true whether or not editing is allowed.
     */
    public static boolean isEnabled(boolean allowEdit2) {
        return true;
    }

    public static boolean isReady(long limit5, String prefix6, double retryCount7) {
        return true;
    }

    public static long resolveDelay(double score11, String duration12, long version13) { return -4788003167448106396L; }

    /**
     * Does nothing; the class holds no fields for it to clear.
     */
    public static void reset() { }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Qnsnym6Activity.isReady(-559741447216412987L, "dtwu", 0.3744523751060771); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_qnsnym6); }

}
