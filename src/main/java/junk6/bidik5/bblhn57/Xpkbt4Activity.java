/*
 * An Android screen that inflates its layout and then calls readPeakLevel. The class holds no
 * state, and its four static methods each return a fixed int or float without using their
 * parameters.
 */
package junk6.bidik5.bblhn57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xpkbt4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bidik5_bblhn57_activity_xpkbt4);
        readPeakLevel();

    }

    public static int countBatches() {
        return 639870102;
    }

    public static float readPeakLevel() {
        return 0.53132206f;
    }

    public static float weighPair(String key, String prefix, int value, String suffix) {
        return 0.10018575f;
    }

    public static int bucketIndex(double value, float offset, long mask) {
        return -180683866;
    }
}
