/*
 * Shows a single layout. greeting, welcomeCode and welcomeTimeout take no arguments and return
 * constants, and onCreate calls welcomeTimeout before inflating the layout.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ahmigyytl3Activity extends Activity {
    public static String greeting() {
        return "prwgsmtdn";
    }

    public static int welcomeCode() {
        return -297664624;
    }

    /**
     * Returns a negative long on every call.
     */
    public static long welcomeTimeout() {
        return -3750984160575346572L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Ahmigyytl3Activity.welcomeTimeout();
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_ahmigyytl3);
    }
}
