/*
 * An Activity that calls isNoteSaved before inflating its layout; both static helpers return
 * constants that do not depend on their arguments.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ptmbl5Activity extends Activity {

    public static String buildNoteTitle(long id, float ratio, String text, long otherId) {

        String result = "mvgth";

        return result;
    }

    /**
     * Returns true whatever amount, flag or ratio is given.
     */
    public static boolean isNoteSaved(double amount, boolean flag, float ratio) {

        boolean result = true;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ptmbl5Activity.isNoteSaved(0.22936681452383, false, 0.2764337f);
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_ptmbl5);

    }
}
