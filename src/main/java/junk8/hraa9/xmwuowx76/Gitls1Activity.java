/*
 * onCreate runs refresh, which does nothing, then inflates its layout; findSlot and currentRatio
 * return constants.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gitls1Activity extends Activity {

    /**
     * Returns a fixed int whatever the string and flag are.
     */
    public static int findSlot(String string, boolean bl) {
        return 1521800353;
    }

    /**
     * Empty body; no state is reloaded.
     */
    public static void refresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_gitls1);

    }

    /**
     * Returns a fixed float and takes no input.
     */
    public static float currentRatio() {
        return 0.762245F;
    }
}
