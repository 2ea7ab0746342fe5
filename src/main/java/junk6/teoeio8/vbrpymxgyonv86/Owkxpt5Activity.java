/*
 * Sets one layout in onCreate and then calls codeFor. Its three static helpers return constants
 * regardless of their arguments.
 */
package junk6.teoeio8.vbrpymxgyonv86;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Owkxpt5Activity extends Activity {
    public static int codeFor(float limit) {
        return 109500784;
    }

    public static String messageFor(boolean total, float offset, String level, String label) {
        return "mwp";
    }

    /**
     * The title flag is not read, so true and false give the same negative int.
     */
    public static int flagCode(boolean title) {
        return -1521582906;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_teoeio8_vbrpymxgyonv86_activity_owkxpt5);
        Owkxpt5Activity.codeFor(0.6240094F);
    }
}
