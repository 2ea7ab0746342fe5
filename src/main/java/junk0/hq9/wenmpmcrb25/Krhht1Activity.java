/*
 * Displays its layout and then calls reset, a static method with an empty body, so creation ends
 * with the layout shown and no other state changed.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Krhht1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_krhht1);
        reset();
    }

    public static void reset() {
    }

    public static int computeIndex(float offset, int level, double factor) {
        return -1448343592;
    }
}
