/*
 * Displays one layout screen after calling readLevel, whose fixed float result is not kept. Every
 * static helper here returns a constant and reads none of its arguments, so calling readLevel
 * before setContentView changes nothing visible.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Qgqwwb5Activity extends Activity {

    
    public static boolean isReady(double verbose, float scale) {
        return true;
    }

    
    public static double measureSpan(long limit, long margin, long verbose) {
        return 0.7474519419161623;
    }

    
    public static float computeWeight(float offset) {
        return 0.43051076f;
    }

    
    public static float readLevel() {
        return 0.6931988f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_qgqwwb5);
    }
}
