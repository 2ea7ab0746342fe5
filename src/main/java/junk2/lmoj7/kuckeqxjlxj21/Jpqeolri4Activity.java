/*
 * Shows one layout screen after calling applyConfig, an empty static method, with fixed arguments.
 * buildKey returns one constant string for any input.
 */
package junk2.lmoj7.kuckeqxjlxj21;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jpqeolri4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.8491569539886561, "apwyssi");
        setContentView(R.layout.junk2_lmoj7_kuckeqxjlxj21_activity_jpqeolri4);
    }

    /**
     * Has no body, so calling it changes no state.
     */
    public static void applyConfig(double comment, String message) {
    }

    public static String buildKey(boolean factor, long value, boolean payload) {
        return "sid";
    }
}
