/*
 * Shows one layout when the activity is created and then calls reset, which returns at once and
 * changes no state, so the call order has no effect.
 */
package junk7.qb2.gmbicu20;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ajfdrg5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_qb2_gmbicu20_activity_ajfdrg5);
        reset();
    }

    public static void reset() {
        return;
    }
}
