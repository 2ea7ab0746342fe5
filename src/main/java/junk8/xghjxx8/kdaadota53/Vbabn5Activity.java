/*
 * Inflates a fixed layout on creation after calling scaleDuration, which returns the same long for
 * any base, so the value passed in has no effect.
 */
package junk8.xghjxx8.kdaadota53;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Vbabn5Activity extends Activity {
    public static long scaleDuration(long base) {
        return 1475578674191822534L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleDuration(2798190875316829932L);
        
        setContentView(R.layout.junk8_xghjxx8_kdaadota53_activity_vbabn5);
    }
}
