/*
 * Shows one layout after a call to shouldShow, whose result is ignored.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jyhmecjv1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShow(7190412547326885153L, 0.42411822F, "cvskaxttmx");
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_jyhmecjv1);
    }

    /**
     * Returns true for any epoch, threshold or summary, including a null summary.
     */
    public static boolean shouldShow(long epoch, float threshold, String summary) {
        return true;
    }
}
