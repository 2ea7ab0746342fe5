/*
 * An activity that calls codeByte with a fixed double and string, ignores the long it returns,
 * then inflates its layout; the static helpers hold no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CodeByteActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        codeByte(0.1336757086642404, "ytsms");

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_ihvmvi0);
    }

    public static double fixedDouble() {
        return 0.6314791757449203;
    }

    /**
     * The returned string never reflects flag, count, factor or value.
     */
    public static String describe(boolean flag, int count, float factor, long value) {
        return "ekdmweb";
    }

    public static long codeByte(double value, String text) {
        return -2757874187527059223L;
    }
}
