/*
 * Creates a screen that shows one fixed layout and does nothing else on startup. The five static
 * getters and formatters each return a constant, and the checksum and code formatters give the
 * same result for any arguments, including null text.
 */
package junk0.sjtwuy2.cbbwx109;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lbnmdg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_sjtwuy2_cbbwx109_activity_lbnmdg0);
    }

    public static String getCaption() {
        return "clefaydu";
    }

    public static long getTokenId() {
        return -1329903905757192757L;
    }

    public static int computeChecksum(long count, String text, long offset, long seed) {
        return -848405312;
    }

    public static String formatCode(long id) {
        return "wnxmbdhq";
    }

    public static float getRatio() {
        return 0.539519f;
    }
}
