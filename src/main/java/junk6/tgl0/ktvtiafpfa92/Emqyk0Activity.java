/*
 * Shows one layout. computeLimit and computeCost return fixed doubles, and onCreate calls
 * computeCost with literal arguments before setting the content view.
 */
package junk6.tgl0.ktvtiafpfa92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Emqyk0Activity extends Activity {
    public static double computeLimit(long score, int total) {
        return 0.5151094787528618;
    }

    public static double computeCost(float title, String label, String level) {
        return 0.013920233825749473;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The three arguments are not read, so the result is the same double for any input.
        Emqyk0Activity.computeCost(0.7606903F, "xffntoyjiy", "brf");
        setContentView(R.layout.junk6_tgl0_ktvtiafpfa92_activity_emqyk0);
    }
}
