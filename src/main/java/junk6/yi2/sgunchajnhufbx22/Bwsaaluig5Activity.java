/*
 * Calls showNotice, which does nothing with its arguments, and then inflates its one layout.
 */
package junk6.yi2.sgunchajnhufbx22;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bwsaaluig5Activity extends Activity {
    /**
     * Returns without side effects, so argument values, including null for state, make no
     * difference.
     */
    public static void showNotice(float link, long span, String state) {
        
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bwsaaluig5Activity.showNotice(0.6955047F, 986537514847089395L, "jhdnbvaabe");
        setContentView(R.layout.junk6_yi2_sgunchajnhufbx22_activity_bwsaaluig5);
    }
}
