/*
 * onCreate passes three numbers to formatTitle, then inflates its layout.
 */
package junk8.cre1.kmodvxadt73;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Nsnnba4Activity extends Activity {

    /**
     * Returns a fixed string independent of f, f1 and d, so the title text never varies with
     * input.
     */
    public static String formatTitle(float f, float f1, double d) {
        return "evdud";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTitle(0.010194063F, 0.66256845F, 0.1486809068070979);
        setContentView(R.layout.junk8_cre1_kmodvxadt73_activity_nsnnba4);

    }
}
