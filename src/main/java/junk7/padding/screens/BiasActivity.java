/*
 * An activity whose onCreate calls readBias, drops the int, then inflates its layout. Every static
 * helper here returns a literal without reading its parameters, so none has side effects or shared
 * state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readBias();

        setContentView(R.layout.junk7_eemph3_vssfxhixipsjbp13_activity_uxdhlbw5);
    }

    public static float toFloat(long value) {
        return 0.008546233F;
    }

    public static int readBias() {
        return 1347372656;
    }

    /**
     * The result is the same for any mix of flags and any text.
     */
    public static double weigh(boolean flag, boolean otherFlag, String text, boolean lastFlag) {
        return 0.46620153790931296;
    }

    public static double fixedDouble() {
        return 0.5382797053935403;
    }

    public static double toDouble(long value) {
        return 0.5662149835688086;
    }
}
