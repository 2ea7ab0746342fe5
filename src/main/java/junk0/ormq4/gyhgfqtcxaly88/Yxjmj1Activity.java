/*
 * Sets its layout and then calls computeSaturation, which returns a fixed double. applySharpen has
 * an empty body and computeWindow returns a fixed long whatever it receives, so no helper reads or
 * changes shared state.
 */
package junk0.ormq4.gyhgfqtcxaly88;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Yxjmj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ormq4_gyhgfqtcxaly88_activity_yxjmj1);
        computeSaturation();
    }

    public static void applySharpen(double limit, long radius, String seed, double total) {
    }

    public static long computeWindow(boolean total, String level, long factor, double delta) {
        return -1945287141816762306L;
    }

    public static double computeSaturation() {
        return 0.8113730235678653;
    }
}
