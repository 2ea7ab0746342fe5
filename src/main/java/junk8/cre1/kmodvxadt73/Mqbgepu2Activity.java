/*
 * Displays one layout; onCreate calls reset between the framework call and inflation.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mqbgepu2Activity extends Activity {

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void reset() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_mqbgepu2);

    }
}
