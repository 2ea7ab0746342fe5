/*
 * Shows one screen: onCreate runs the base setup, calls fixedLabel with literal arguments, then
 * sets a layout. fixedLabel and alwaysFalse return constants; ignore has an empty body.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLabel("jahyduu", "ijbd", -5036615960040165519L, 0.7262687900716706);
        setContentView(R.layout.junk3_pdu4_cmhwsftobwjhb119_activity_peadrhf4);
    }

    public static String fixedLabel(String text, String otherText, long stamp, double factor) {
        return "kxwktunm";
    }

    public static void ignore(boolean flag, double factor, long stamp, float ratio) {}

    /**
     * Returns false for any stamp and factor.
     */
    public static boolean alwaysFalse(long stamp, double factor) {
        return false;
    }
}
