/*
 * Activity that inflates its layout first, then builds four locals and passes them to shouldRetry,
 * which returns true for any id, flag, ratio and value.
 */
package junk8.oo8.omrwuxaifm15;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbduuiasw3Activity extends Activity {

    public static boolean shouldRetry(long id, boolean flag, float ratio, double value) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_oo8_omrwuxaifm15_activity_rbduuiasw3);

        long id = 6717941821608571309L;
        boolean flag = false;
        float ratio = 0.40610313f;
        double value = 0.049001228904008154d;
        // The true result is discarded, so no retry follows from it.
        Rbduuiasw3Activity.shouldRetry(id,flag,ratio,value);
    }

}
