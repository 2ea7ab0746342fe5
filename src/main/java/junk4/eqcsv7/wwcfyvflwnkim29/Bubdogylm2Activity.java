/*
 * Shows one screen after calling formatLabel, whose returned string is not used. formatLabel gives
 * the same text for any input and tag.
 */
package junk4.eqcsv7.wwcfyvflwnkim29;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bubdogylm2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.16875124f, "vke");

        setContentView(R.layout.junk4_eqcsv7_wwcfyvflwnkim29_activity_bubdogylm2);
    }
    public static String formatLabel(float input, String tag) {
        return "sdgwbiuep";
    }

}
