/*
 * onCreate calls isReady before inflating its layout, but the answer gates nothing, since the
 * layout is set unconditionally.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Dxkbakh4Activity extends Activity {

    /**
     * Returns false for any d, x and y.
     */
    public static boolean isReady(double d, int x, boolean y) {
        return false;
    }

    /**
     * Returns a fixed long; no ratio is computed from d, d1 or d2.
     */
    public static long weighRatio(double d, double d1, double d2) {
        return 440889094716831038L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8789683257020593, 2006169559, false);
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_dxkbakh4);

    }
}
