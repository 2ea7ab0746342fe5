/*
 * Sets its layout first and then calls pollDelay, discarding the long it returns. startFactor and
 * pollDelay each return a fixed literal, so calling them in any order gives the same values.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Npxvhwe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_npxvhwe2);
        pollDelay();
    }

    public static double startFactor() {
        return 0.3664209276452033;
    }

    public static long pollDelay() {
        return -1527446042489499689L;
    }
}
