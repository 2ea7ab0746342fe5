/*
 * onCreate calls the framework hook and inflates its layout; neither static helper runs.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tqdtt2Activity extends Activity {

    /**
     * Returns a fixed double for any string, f and x.
     */
    public static double greetingScale(String string, float f, int x) {
        return 0.5329909177158698;
    }

    /**
     * Returns true on every call, including repeat ones, since nothing is recorded.
     */
    public static boolean isFirstRun() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_tqdtt2);

    }
}
