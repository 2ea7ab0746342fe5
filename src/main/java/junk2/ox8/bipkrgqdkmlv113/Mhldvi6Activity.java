/*
 * Displays one layout after calling transformText on a fixed string and dropping its return. The
 * other helpers either return constants or have empty bodies, and none touches a field or another
 * helper.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mhldvi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformText("rsr");
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_mhldvi6);
    }

    /**
     * Empty body, so nothing is recorded.
     */
    public static void logEvent(String delta, int code, boolean cost, float epoch) {
    }

    public static String formatCode(int value, boolean code) {
        return "pxf";
    }

    /**
     * The status argument is never read, so the output is the same string for any input.
     */
    public static String transformText(String status) {
        return "spdshia";
    }

    public static void refreshView() {
    }

    public static double computeMetric(boolean token, double token2, double payload, long label) {
        return 0.5914246286430648;
    }
}
