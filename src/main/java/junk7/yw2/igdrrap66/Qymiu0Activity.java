/*
 * Displays one layout screen; onCreate calls resetAll, whose body is empty, so no state is reset
 * before the layout loads.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qymiu0Activity extends Activity {

    
    public static void resetAll() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetAll();
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_qymiu0);
    }
}
