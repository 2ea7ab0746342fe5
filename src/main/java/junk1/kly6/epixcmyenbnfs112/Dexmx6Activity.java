/*
 * Displays one screen built from its layout resource, and its static helpers all return a
 * hard-coded constant without reading their arguments; onCreate calls loadCode before inflating
 * the layout.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dexmx6Activity extends Activity {
    public static int loadCode(String key) {
        return 2050576656;
    }

    public static boolean isActive(long key, boolean flag) {
        return true;
    }

    public static long readStamp(int key) {
        return -2055996971585540247L;
    }

    public static boolean checkFlag(String key, float v, int y) {
        return true;
    }

    public static int mixValue(int a, String key, long s, int c) {
        return 237708274;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android throws if the superclass onCreate is skipped, so it runs before anything else
        // touches the Activity.
        super.onCreate(savedInstanceState);
        loadCode("lpvq");
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_dexmx6);
    }
}
