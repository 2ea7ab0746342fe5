/*
 * onCreate calls scaleWeight and then inflates its layout; pickCode is the other helper and is not
 * reached from onCreate.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tauai6Activity extends Activity {

    /**
     * Returns the same float for any bl and d.
     */
    public static float scaleWeight(boolean bl, double d) {
        return 0.7063534F;
    }

    /**
     * Ignores all four arguments and returns a fixed int.
     */
    public static int pickCode(String string, double d, float f, long l) {
        return -918593145;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleWeight(true, 0.7300147869604321);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_tauai6);

    }
}
