/*
 * Android screen that calls an empty static setter with false and then loads its layout;
 * computeSeed returns one fixed long for any inputs.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ryxdpbf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setEnabled(false);
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_ryxdpbf2);
    }

    public static void setEnabled(boolean mode) {
    }

    public static long computeSeed(int count, boolean active) {
        return -1799927094642834020L;
    }
}
