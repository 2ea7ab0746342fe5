/*
 * Calls alwaysFalse, which ignores its float and string and returns false, then inflates this
 * activity's layout. No state is read or written.
 */
package junk9.rtrp2.tuqdcipvlrbpv99;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Boduoq1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned false is not kept, so this call does not influence which layout
        // setContentView shows.
        alwaysFalse(0.8857907f, "wodohvdm");
        setContentView(R.layout.junk9_rtrp2_tuqdcipvlrbpv99_activity_boduoq1);
    }

    public static boolean alwaysFalse(float value, String text) {
        return false;
    }

}
