/*
 * Inflates a fixed layout on creation after one call to validateInput, which returns -1844611221
 * whatever the raw text, scale or flags.
 */
package junk9.cn5.vwlyo98;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yyuacsbuf2Activity extends Activity {

    public static int validateInput(String raw, double scale, boolean strict, boolean debug) {
        return -1844611221;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting strict mode here has no effect on the result.
        validateInput("ifa", 0.9081200723376077, true, true);
        setContentView(R.layout.junk9_cn5_vwlyo98_activity_yyuacsbuf2);
    }
}
