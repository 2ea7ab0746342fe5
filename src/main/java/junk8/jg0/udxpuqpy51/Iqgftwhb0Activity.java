/*
 * onCreate calls countSteps, then inflates its layout.
 */
package junk8.jg0.udxpuqpy51;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iqgftwhb0Activity extends Activity {

    /**
     * Returns a fixed int and takes no input, so the step count never changes.
     */
    public static int countSteps() {
        return 763459388;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(R.layout.junk8_jg0_udxpuqpy51_activity_iqgftwhb0);

    }
}
