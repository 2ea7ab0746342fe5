/*
 * Shows one screen after calling isAvailable, whose false result is never checked, so the layout
 * is inflated either way. The other helpers map any input to a fixed number.
 */
package junk4.gaohrc3.muycxqpl93;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pnqxfjn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();

        setContentView(R.layout.junk4_gaohrc3_muycxqpl93_activity_pnqxfjn0);
    }
    public static int quantize(float value) {
        return 482895054;
    }
    public static long tagHash(float value, String tag) {
        return 6849398906941644483l;
    }
    public static double normalizeValue(float raw) {
        return 0.4121988153448033d;
    }
    public static boolean isAvailable() {
        return false;
    }

}
