/*
 * Shows one screen after calling buildMessage with fixed arguments, and the built string is thrown
 * away. All three static helpers return constants that depend neither on their arguments nor on
 * each other.
 */
package junk4.egwk3.xlmvc115;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yplomo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(-387490667, "bqv", 1757680271, 2394474435854450946l);

        setContentView(R.layout.junk4_egwk3_xlmvc115_activity_yplomo1);
    }
    public static int baseCode() {
        return -1658424898;
    }
    public static int fallbackCode() {
        return -1671789365;
    }
    public static String buildMessage(int a, String label, int b, long ts) {
        return "jmjmld";
    }

}
