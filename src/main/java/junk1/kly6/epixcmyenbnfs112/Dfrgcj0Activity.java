/*
 * Displays one screen from its layout resource; the static helpers return fixed values (a long, a
 * float, a string) whatever is passed, and onCreate reads the ratio helper before setting the
 * content view.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dfrgcj0Activity extends Activity {
    public static long readToken() {
        return -8274214047641590213L;
    }

    public static float readRatio() {
        return 0.6221621f;
    }

    public static String buildLabel(float v, boolean f) {
        return "uosmkux";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_dfrgcj0);
    }
}
