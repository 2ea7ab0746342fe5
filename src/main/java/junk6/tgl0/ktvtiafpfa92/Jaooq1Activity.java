/*
 * Only inflates its layout. applyDiscount and updateTotal return nothing and change no state, so
 * calling updateTotal from onCreate leaves the activity as it was.
 */
package junk6.tgl0.ktvtiafpfa92;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jaooq1Activity extends Activity {
    public static void applyDiscount(double time, long seed, double value, float total) {
        
    }

    public static void updateTotal(float delta, long level) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This must precede setContentView so that the framework's activity setup has already run.
        super.onCreate(bundle);
        setContentView(R.layout.junk6_tgl0_ktvtiafpfa92_activity_jaooq1);
        Jaooq1Activity.updateTotal(0.9102649F, -5636287960896082119L);
    }
}
