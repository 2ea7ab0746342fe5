/*
 * Shows one screen after calling checkThreshold, whose answer is not kept.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Uhfyc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(0.99228865f, -1880860094, 0.323331f);

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_uhfyc3);
    }
    /**
     * Returns false for every value, token and limit, so no input passes.
     */
    public static boolean checkThreshold(float value, int token, float limit) {
        return false;
    }

}
