/*
 * An Android screen that inflates its layout and then calls a static normalizer. The class keeps
 * no state, and its five static methods each return a fixed constant without reading their
 * parameters.
 */
package junk6.akpsgw8.phmfwuc41;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixdelyk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_akpsgw8_phmfwuc41_activity_ixdelyk2);
        normalizeValue(0.29091007f);

    }

    /**
     * The output does not depend on the input: 0.29091007 and any other float both yield the same
     * constant.
     */
    public static float normalizeValue(float input) {
        return 0.8513844f;
    }

    public static double scaleSample(double value, boolean normalize, float scale, double offset) {
        return 0.6421419749647617;
    }

    public static int countSamples(double total, long size, int offset, float ratio) {
        return -284632404;
    }

    public static String describeMode(boolean active, double score) {
        return "mgsonqoji";
    }

    public static long mixSeed(int base, long offset) {
        return 6530233009919896160l;
    }

}
