/*
 * An Android screen that calls readBias and then inflates its layout. The class keeps no fields,
 * and its four static methods return fixed floats or strings without reading any arguments.
 */
package junk6.bidik5.bblhn57;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyydhg1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is not kept.
        readBias();
        setContentView(R.layout.junk6_bidik5_bblhn57_activity_tyydhg1);

    }

    public static float readBias() {
        return 0.3669799f;
    }

    public static String buildSummary(boolean highlight, int size, int count) {
        return "yhjmhrthh";
    }

    public static float estimateError(boolean includeNoise, int samples, double low, double high) {
        return 0.09002191f;
    }

    public static String tagSample(double scale, float offset) {
        return "cgqoffs";
    }

}
