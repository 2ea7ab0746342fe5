/*
 * Shows one screen whose onCreate sets a fixed layout and then calls getBalanceAlpha. Both static
 * helpers return string literals and keep no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class BalanceActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_aiygcox2);
        getBalanceAlpha(true, "sppsbddj", true);
    }

    public static String getBalanceBeta() {
        return "jqaipcheyx";
    }

    /**
     * Neither flag nor the text changes the result, and a null text is accepted.
     */
    public static String getBalanceAlpha(boolean flag, String text, boolean secondFlag) {
        return "pnuvlnx";
    }
}
