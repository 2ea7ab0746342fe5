/*
 * Calls timerDeadline with a duration and a limit, then shows its layout. The helper gives the
 * same long for any inputs, so no deadline is computed from them.
 */
package junk7.rlhh8.wkhgxnjxed120;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tyroxgy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timerDeadline(0.15307254796822978, -5354541366559720333l);
        setContentView(R.layout.junk7_rlhh8_wkhgxnjxed120_activity_tyroxgy5);
    }

    public static long timerDeadline(double duration, long limit) {
        return -94083720334906343l;
    }
}
