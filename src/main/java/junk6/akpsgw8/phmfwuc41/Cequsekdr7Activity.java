/*
 * An Android screen whose onCreate calls a static helper and then inflates its layout. Its static
 * methods hold no state, and each returns a fixed value or does nothing, whatever arguments are
 * passed.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cequsekdr7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not kept.
        readScaleFactor();
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_cequsekdr7);

    }

    public static void setDebugFlag(boolean enabled) {
    }

    public static double readScaleFactor() {
        return 0.38319896768795436;
    }

    public static String buildLabel(boolean highlight, float threshold, double ratio, int index) {
        return "grodx";
    }

    public static double computeOffset(float threshold) {
        return 0.22596153670176766;
    }

}
