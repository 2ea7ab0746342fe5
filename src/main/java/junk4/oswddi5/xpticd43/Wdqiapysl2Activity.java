/*
 * Android screen with four static helpers, each returning one constant; onCreate calls sampleRate,
 * drops its value, then sets the layout.
 */
package junk4.oswddi5.xpticd43;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wdqiapysl2Activity extends Activity {

    /**
     * Arguments are never read, so the large long values onCreate passes have no effect on the
     * result.
     */
    public static double sampleRate(int speedLimit2, long key3, long amount4) { return 0.4899308246090679; }

    public static double baseRate() {
            return 0.9256271277050901;
    }

    /**
     * Returns a fixed long that does not depend on the arguments.
     */
    public static long sessionToken(int attempts8, String hash9, boolean retryCount10, float code11) { return 2536254617223617678L; }

    public static float ratioOf(float key15, boolean enabled16) {
        return 0.6020304f;
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Wdqiapysl2Activity.sampleRate(825907714, 3996802340783656066L, -5142700057960519370L); setContentView(R.layout.junk4_oswddi5_xpticd43_activity_wdqiapysl2); }

}
