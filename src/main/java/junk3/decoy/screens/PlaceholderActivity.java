/*
 * Shows one screen: onCreate runs the base setup, calls alwaysFalse, then sets a layout. The
 * static helpers ignore their arguments and return fixed booleans or a fixed string.
 */
package junk3.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class PlaceholderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // alwaysFalse reads no state and returns false on every call.
        alwaysFalse();
        setContentView(R.layout.junk3_rd1_owcbwnxpdu87_activity_sdsipuiy2);
    }

    public static boolean alwaysTrue(double factor, String text, int count) {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean alwaysTrueFor(long stamp) {
        return true;
    }

    public static String fixedLabel(float ratio, int count, int otherCount) {
        return "vjxdrryxj";
    }
}
