/*
 * An Android screen that calls a static tick helper with a literal value and then inflates its
 * layout. The helper returns the same constant for any input, and applyOffset has an empty body.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ivqfbqe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBaseTicks(-475024736);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_ivqfbqe3);

    }

    public static long computeBaseTicks(int input) {
        return 1691472593552314454l;
    }

    public static void applyOffset(float offset, boolean apply) {
    }

}
