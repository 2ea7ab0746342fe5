/*
 * onCreate calls countItems and then inflates its layout; clearCache and checkFlag are the other
 * helpers, and none of the three reads or writes shared state.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vohcmbku7Activity extends Activity {

    /**
     * Empty body; there is no cache field here to clear.
     */
    public static void clearCache() {

    }

    /**
     * Returns true for any string and flags.
     */
    public static boolean checkFlag(String string, boolean bl, boolean bl2) {
        return true;
    }


    /**
     * Returns a fixed long whatever x, y and z are.
     */
    public static long countItems(int x, int y, boolean z) {
        return -6834931083029312354L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(1682606061, -902999983, true);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_vohcmbku7);

    }
}
