/*
 * onCreate calls buildSummary and then inflates its layout; encodeLabel is the other helper.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rettundpa6Activity extends Activity {

    /**
     * Encodes nothing: it returns a fixed string for any d, l, f and f1.
     */
    public static String encodeLabel(double d, long l, float f, float f1) {
        return "ecafgppnnd";
    }

    /**
     * Returns a fixed string; the passed string is not included in it.
     */
    public static String buildSummary(boolean bl, String string, int x, float f) {
        return "emekcm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(true, "qcixggb", -394294921, 0.039144695F);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_rettundpa6);

    }
}
