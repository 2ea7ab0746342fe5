/*
 * Calls scoreItem and then inflates a fixed layout on creation. scoreItem returns one fixed double
 * whether bypass is set or not, and clearCache returns without changing anything.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Swcskqemi0Activity extends Activity {
    public static double scoreItem(float width, boolean bypass) {
        return 0.8496454602965583;
    }

    public static void clearCache() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scoreItem(0.21425217F, false);
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_swcskqemi0);
    }
}
