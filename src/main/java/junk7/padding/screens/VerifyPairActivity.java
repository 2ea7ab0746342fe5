/*
 * An activity that calls verifyPair with fixed arguments before inflating its layout, ignoring the
 * boolean it gets back. The helpers share no state and each returns a literal.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VerifyPairActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        verifyPair(0.122223735F, false, 6382319815830060428L, "amrhxxg");

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_xljipo1);
    }

    public static float measureGain(boolean flag, String text, int value) {
        return 0.018898606F;
    }

    /**
     * Returns true for any arguments; nothing about value, flag, id or text is checked.
     */
    public static boolean verifyPair(float value, boolean flag, long id, String text) {
        return true;
    }

    public static String decorateName(String name, int value) {
        return "jiknybkl";
    }

    public static float estimateCost(long value, String text, int count) {
        return 0.125606F;
    }
}
