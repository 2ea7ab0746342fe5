/*
 * onCreate calls scoreValue, then inflates its layout.
 */
package junk8.hraa9.xmwuowx76;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Iscxu3Activity extends Activity {

    /**
     * Returns a fixed double; it takes no input, so every call gives the same score.
     */
    public static double scoreValue() {
        return 0.7270448619915146;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue();
        setContentView(R.layout.junk8_hraa9_xmwuowx76_activity_iscxu3);

    }
}
