/*
 * An Android screen that calls a static hashing helper with literal arguments before inflating its
 * layout. The static methods keep no state: three return fixed constants, and logMessage has an
 * empty body.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jipnxaj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashReading(0.45566577f, 0.8772614f, -988679946);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_jipnxaj1);

    }

    public static int indexOfKey(String key, float leftScore, boolean flag) {
        return -1495982548;
    }

    public static float parseRatio(String input, int value) {
        return 0.38875037f;
    }

    /**
     * Returns one fixed long whatever the score, limit and multiplier.
     */
    public static long hashReading(float score, float limit, int multiplier) {
        return 975703852499718406l;
    }

    public static void logMessage(boolean includeFile, boolean fast, float timeoutSeconds, String tag) {
    }
}
