/*
 * onCreate calls showMessage with a number and text, then inflates its layout; chooseStyle and
 * toggleMode return constants.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqkvgh6Activity extends Activity {

    /**
     * Returns a fixed string for any arguments.
     */
    public static String chooseStyle(int x, boolean bl, long l, int y) {
        return "gjs";
    }

    /**
     * Returns a fixed long; bl and l have no effect.
     */
    public static long toggleMode(boolean bl, long l) {
        return 7297304736432186524L;
    }

    /**
     * Empty body, so nothing is shown to the user.
     */
    public static void showMessage(double d, String string) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(0.2379492196722819, "wyejdk");
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_iqkvgh6);

    }
}
