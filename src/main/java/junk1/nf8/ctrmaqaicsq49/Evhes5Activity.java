/*
 * Displays one screen from its layout resource; its helpers return constants regardless of input,
 * so acceptsInput rejects everything by returning false and lookupCode gives the same int for
 * every string.
 */
package junk1.nf8.ctrmaqaicsq49;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Evhes5Activity extends Activity {
    public static double scoreEntry(double f, String r, float w) {
        return 0.7321651274054299;
    }

    public static double sumPower(long p, float n, boolean r, long d) {
        return 0.8396108032813728;
    }

    public static boolean acceptsInput(boolean r, float d, int m) {
        return false;
    }

    public static int lookupCode(String a) {
        return -404208685;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode("wgrxvtyjfm");
        setContentView(R.layout.junk1_nf8_ctrmaqaicsq49_activity_evhes5);
    }
}
