/*
 * An Activity that inflates its layout in onCreate and then calls checkEnabled; both static
 * helpers return constants regardless of input and share no fields.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ktyfu7Activity extends Activity {

    public static String buildTag(double amount, long id) {

        String result = "dcitwn";

        return result;
    }

    /**
     * Returns false whatever id, ratio or flag is passed.
     */
    public static boolean checkEnabled(long id, float ratio, boolean flag) {

        boolean result = false;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_ktyfu7);

        Ktyfu7Activity.checkEnabled(8838249988460452239L, 0.8407613f, false);

    }
}
