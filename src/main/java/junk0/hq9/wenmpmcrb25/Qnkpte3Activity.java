/*
 * Inflates its layout, then calls buildText with fixed arguments. Both static helpers ignore their
 * inputs: isValid always answers false and buildText always returns the same string, so null or
 * empty arguments cannot throw.
 */
package junk0.hq9.wenmpmcrb25;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qnkpte3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_hq9_wenmpmcrb25_activity_qnkpte3);
        buildText("hrhrq", 0.2685758215883428, 0.092066705f);
    }

    public static boolean isValid(String value, long center, String anchor, int cap) {
        return false;
    }

    public static String buildText(String label, double angle, float span) {
        return "yuaqncvbjq";
    }
}
