/*
 * Displays one screen from its layout resource, with static helpers that return fixed values
 * whatever their arguments; onCreate calls selectIndex once before inflating the layout.
 */
package junk1.kly6.epixcmyenbnfs112;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jhddajdd2Activity extends Activity {
    public static int selectIndex(double z, String t, int c) {
        return -1012842689;
    }

    public static long sampleStamp(double offset) {
        return 3775702363446930794L;
    }

    public static String formatName(long stamp, float v) {
        return "ufmplgwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // selectIndex returns the same negative int for these or any other arguments, so the
        // literals here do not change what follows.
        selectIndex(0.979798534334013, "rpi", -1225132122);
        setContentView(R.layout.junk1_kly6_epixcmyenbnfs112_activity_jhddajdd2);
    }
}
