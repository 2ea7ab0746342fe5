/*
 * Calls notifyUser and then inflates a fixed layout on creation. notifyUser returns at once
 * without reading its strings or numbers, so null arguments would not fail, and toMillis returns
 * one fixed long for any index.
 */
package junk9.cbwq5.mgfuex24;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Sqbskv3Activity extends Activity {
    public static void notifyUser(String status, float index, String extra, double ratio) {
        return;
    }

    public static long toMillis(float index) {
        return 6148656589749354190L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        notifyUser("kgmcsrt", 0.6914197F, "cvrw", 0.4425938649427521);
        
        setContentView(R.layout.junk9_cbwq5_mgfuex24_activity_sqbskv3);
    }
}
