/*
 * An Android screen that calls a static range check with literal arguments and then inflates its
 * layout.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Fojdjwy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(-1796637447, 0.23958737f, 0.24837744f, "otkjdf");
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_fojdjwy8);

    }

    /**
     * Returns true for any input, even when min exceeds max or tag is null.
     */
    public static boolean isValidRange(int limit, float min, float max, String tag) {
        return true;
    }

    public static double calculateWeight(boolean includeTax, int quantity, long id, int base) {
        return 0.1510531778668427;
    }

}
