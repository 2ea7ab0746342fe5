/*
 * Android screen that loads its layout in onCreate after a flag check whose result is not kept;
 * the static checks return constants for any arguments.
 */
package junk4.wi6.vsylxovjuacu38;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hasewbxsv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlags(true, 8138222386666668836L, -1072489079, -1111996027);
        setContentView(R.layout.junk4_wi6_vsylxovjuacu38_activity_hasewbxsv4);
    }

    public static float getRate(long duration, boolean reverse, float threshold) {
        return 0.8427998f;
    }

    /**
     * Always false regardless of inputs, so negative counter and index values are accepted without
     * a check.
     */
    public static boolean checkFlags(boolean reverse, long duration, int counter, int index) {
        return false;
    }

    public static boolean isAllowed(long duration, int counter) {
        return true;
    }
}
