/*
 * Shows one layout-backed screen: onCreate calls the framework hook, runs buildTag, then inflates
 * its layout.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cbtchw3Activity extends Activity {

    /**
     * Returns the same fixed string whatever count and stamp are.
     */
    public static String buildTag(int count, long stamp) {
        return "ymujir";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the framework throws if an Activity skips it.
        super.onCreate(savedInstanceState);
        buildTag(526538670, -7672552961466694874L);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_cbtchw3);

    }
}
