/*
 * Shows a fixed layout on creation after calling an event logger whose body is empty.
 */
package junk6.jn1.rvqfqvcwk97;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dmjdr1Activity extends Activity {
    @Override
    public void onCreate(Bundle unusedSavedInstanceState) {
        super.onCreate(unusedSavedInstanceState);
        // Nothing is written anywhere, and the arguments are ignored.
        logEvent("vuqvubndr", -648373978);
        setContentView(R.layout.junk6_jn1_rvqfqvcwk97_activity_dmjdr1);
    }
    public static void logEvent(String unusedDelta, int unusedToken) {
    }
}
