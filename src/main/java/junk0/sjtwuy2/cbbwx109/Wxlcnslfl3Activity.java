/*
 * Passes a name and two numbers to a slot configurator before setting one fixed layout. The
 * configurator's body is empty, so the call leaves no state behind.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wxlcnslfl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureSlot("bkpkps", 0.8945281432812124, 0.65784675f);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_wxlcnslfl3);
    }

    public static void configureSlot(String name, double value, float factor) {
        /* no-op */
    }
}
