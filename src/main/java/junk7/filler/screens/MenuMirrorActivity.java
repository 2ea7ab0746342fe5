/*
 * An activity whose onCreate calls menuMirrorEnableForm before setContentView and ignores the int
 * it returns; the three static helpers take no state and each returns a constant.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class MenuMirrorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        menuMirrorEnableForm(-5744767743093070182L, -4495239852327313170L, false, false);

        setContentView(R.layout.junk7_crjbq3_lktky37_activity_ehxfgymj1);
    }

    public static int fixedInt() {
        return 1040589463;
    }

    public static double fixedDouble() {
        return 0.7862026301714536;
    }

    /**
     * Both flags and both longs are ignored, so every call gives the same value.
     */
    public static int menuMirrorEnableForm(long first, long second, boolean flag, boolean otherFlag) {
        return -906069470;
    }
}
