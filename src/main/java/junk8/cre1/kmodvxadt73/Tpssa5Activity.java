/*
 * onCreate calls sumTotal, then inflates its layout; buildHint and makeKey sit beside it as
 * constant-returning helpers.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpssa5Activity extends Activity {

    /**
     * Adds nothing up: it returns a fixed long whatever x, y, z and w are.
     */
    public static long sumTotal(int x, boolean y, float z, int w) {
        return 1650526071974889787L;
    }

    /**
     * Returns a fixed string regardless of v, s and bl.
     */
    public static String buildHint(int v, String s, boolean bl) {
        return "eacncrti";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumTotal(-310437708, true, 0.3671682F, 1446060642);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_tpssa5);

    }

    /**
     * Returns a fixed string for any d and l.
     */
    public static String makeKey(double d, long l) {
        return "edixeglsd";
    }
}
