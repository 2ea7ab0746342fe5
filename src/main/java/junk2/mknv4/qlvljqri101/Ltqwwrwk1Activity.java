/*
 * Shows one layout screen after calling buildMessage with a fixed string and ignoring its return.
 * Each static helper yields a constant, except toggleMode, which does nothing; none reads its
 * parameters or any field.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ltqwwrwk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("yoqevbo");
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_ltqwwrwk1);
    }

    public static float getOpacity() {
        return 0.2375288F;
    }

    /**
     * The result is one fixed negative long, unaffected by validation, code, validation2 or kind.
     */
    public static long computeExpiry(double validation, long code, boolean validation2, long kind) {
        return -65693723801550414L;
    }

    public static void toggleMode(boolean payload, boolean comment) {
    }

    public static double measureLength(String status) {
        return 0.6537502666680992;
    }

    /**
     * Ignores extra, so the returned string never contains the input.
     */
    public static String buildMessage(String extra) {
        return "cjlooyormc";
    }
}
