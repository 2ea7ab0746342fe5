/*
 * onCreate calls labelFor with two true flags and then inflates its layout; tagFor is the second
 * constant helper.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bhfvhcmf0Activity extends Activity {

    /**
     * Returns one fixed string for all four flag combinations.
     */
    public static String labelFor(boolean bl, boolean bl2) {
        return "gmpdtib";
    }

    /**
     * Returns a fixed string regardless of the string and double passed.
     */
    public static String tagFor(String string, double d) {
        return "bnn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(true, true);
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_bhfvhcmf0);

    }
}
