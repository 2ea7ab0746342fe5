/*
 * Android screen that loads its layout in onCreate after computing an index it does not keep; each
 * static helper ignores its arguments and returns a fixed value or nothing.
 */
package junk4.wno3.wxvwlfxnn35;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Geidkat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(true, "llk", "fwv", 0.63870215f);
        setContentView(R.layout.junk4_wno3_wxvwlfxnn35_activity_geidkat2);
    }

    public static float getSize() {
        return 0.22887367f;
    }

    public static int computeIndex(boolean score, String key, String tag, float delta) {
        return -1109235590;
    }

    /**
     * Shows nothing on screen; the body is empty, so id and offset may be null.
     */
    public static void showMessage(boolean score, boolean reverse, String id, String offset) {
    }

    public static String getName(double ratio, int level) {
        return "tfkakvb";
    }

    public static long getTimestamp(double ratio, int level, String path) {
        return -6817295422020356931L;
    }
}
