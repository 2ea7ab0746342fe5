/*
 * Calls deriveToken before setting a fixed layout; the token and the item count are both
 * constants, independent of context, prefix, value or reset.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class TokenActivity extends Activity {
    public static long deriveToken(long context, String prefix, double value, boolean reset) {
        return 5143417318113234783L;
    }

    /**
     * Returns one int for any context and value.
     */
    public static int countItems(long context, double value) {
        return 364752516;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveToken(6846459682947679665L, "iea", 0.9938716796956745, true);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_xjbexnxet6);
    }
}
