/*
 * An activity whose onCreate calls readGain and discards the long before inflating its layout;
 * every static helper returns a constant and reads nothing.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class GainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readGain();

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_plkbgnegm3);
    }

    public static int codeFor(boolean flag, String text, boolean otherFlag) {
        return 1783430556;
    }

    public static long readGain() {
        return -135058533552446141L;
    }

    /**
     * Returns true for all inputs.
     */
    public static boolean check(long value, int first, int second) {
        return true;
    }
}
