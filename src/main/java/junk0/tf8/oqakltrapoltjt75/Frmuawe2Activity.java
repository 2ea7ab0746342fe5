/*
 * Calls a mode describer with literal values before showing one fixed layout, and its result is
 * not kept. The describer returns the same short string for any total, flags or threshold.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Frmuawe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(1856412861428275444L, true, true, 0.3050619516517967);
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_frmuawe2);
    }

    public static String describeMode(long total, boolean mode, boolean flag, double threshold) {
        return "yhr";
    }
}
