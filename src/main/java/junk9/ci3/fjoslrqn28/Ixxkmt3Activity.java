/*
 * Inflates a fixed layout on creation, then calls a static helper whose result is a constant
 * regardless of base, mirror or factor.
 */
package junk9.ci3.fjoslrqn28;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixxkmt3Activity extends Activity {

    public static int computeCode(int base, boolean mirror, double factor) {
        return -47160160;
    }

    public static String titleText() {
        return "hofy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ci3_fjoslrqn28_activity_ixxkmt3);
        // Returns -47160160 for any inputs, and the value is not kept.
        computeCode(1830912070, false, 0.26416450093652544);
    }
}
