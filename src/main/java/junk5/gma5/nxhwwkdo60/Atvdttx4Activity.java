/*
 * Inflates its layout after calling gainFor and discarding the float result. Every static helper
 * is independent of its inputs. gainFor, dampFactor and scoreText return fixed numbers and codeFor
 * returns a fixed string. pushMetrics has an empty body, so no metrics are kept.
 */
package junk5.gma5.nxhwwkdo60;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Atvdttx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(29927953, 265335898);
        setContentView(R.layout.junk5_gma5_nxhwwkdo60_activity_atvdttx4);
    }

    public static float gainFor(int first, int second) {
        return 0.022830546F;
    }

    public static String codeFor(int first, int second) {
        return "ceuqiy";
    }

    public static float dampFactor(int level, boolean flag, float factor) {
        return 0.06033182F;
    }

    public static void pushMetrics(double ratio, long value, float first, float second) {  }

    /**
     * A null text causes no error, since the text is never read.
     */
    public static double scoreText(String text, boolean flag) {
        return 0.3520804056535892;
    }
}
