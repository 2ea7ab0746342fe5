/*
 * An Activity that inflates its layout and then calls getVersionText; both static helpers return
 * constants and keep no state.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Salyu3Activity extends Activity {

    public static String getVersionText() {

        String result = "oadufqx";

        return result;
    }

    /**
     * Yields false for all four combinations of the two flags.
     */
    public static boolean checkAccess(boolean flag, boolean otherFlag) {

        boolean result = false;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_salyu3);

        // The returned string is neither assigned nor shown.
        Salyu3Activity.getVersionText();

    }
}
