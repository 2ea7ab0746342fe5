/*
 * Inflates one layout and only afterwards calls getDeadline, whose long result is not kept.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gyrcn3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_gyrcn3);
        getDeadline();
    }

    /**
     * Returns a fixed long on each call; getPriority likewise returns a fixed int, and neither
     * reads any state.
     */
    public static long getDeadline() {
        return 2501172724327164823L;
    }

    public static int getPriority() {
        return 1230664521;
    }
}
