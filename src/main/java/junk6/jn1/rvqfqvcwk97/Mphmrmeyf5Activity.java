/*
 * Shows a fixed layout on creation. Its two static methods each return a fixed number, one an int
 * and one a long.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mphmrmeyf5Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // The limit is read and then discarded.
        retryLimit();
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_mphmrmeyf5);
    }
    public static int retryLimit() {
        return 1024128059;
    }
    public static long baseTimestamp() {
        return -5675952940842820534l;
    }
}
