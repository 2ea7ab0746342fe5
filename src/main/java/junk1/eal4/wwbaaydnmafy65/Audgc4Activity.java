/*
 * On creation reads a float from readWeight, drops it and sets the layout.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Audgc4Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        readWeight();
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_audgc4);
    }

    public static double readAverage() { return 0.20226612953437795; }

    /**
     * Each read method here returns a constant with no field or outside state behind it.
     */
    public static float readWeight() { return 0.13912839f; }

    /**
     * The body is empty, so no message is shown.
     */
    public static void notifyUser(String text, String secondText, boolean flag) {}

    public static int readTotal() { return 282303874; }

    public static int readCount() { return -1466231270; }
}
