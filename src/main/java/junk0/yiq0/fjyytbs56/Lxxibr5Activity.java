/*
 * Shows one fixed layout on creation and runs no other code. Its three static helpers return
 * constants, so the label, limit and priority values never vary with size, index, count or flag.
 */
package junk0.yiq0.fjyytbs56;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lxxibr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yiq0_fjyytbs56_activity_lxxibr5);
    }

    public static String formatLabel(int size, long index) {
        return "ctulsvuyn";
    }

    public static int computeLimit(long count, boolean enabled, long limit) {
        return 664435053;
    }

    public static int getPriority() {
        return 870269636;
    }
}
