/*
 * Shows one screen: onCreate calls getScoreDelta, then inflates a fixed layout. Each static helper
 * returns a literal and reads no state.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScoreDelta(true);
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_yxgcxlm1);
    }

    /**
     * True and false give the same result, since the flag is not read.
     */
    public static double getScoreDelta(boolean flag) {
        return 0.08419376026640324;
    }

    public static double getScoreRatio() {
        return 0.476724202498075;
    }

    /**
     * A null text is accepted, because the parameter is not read.
     */
    public static long getScoreTotal(String text) {
        return -477158729629589446L;
    }
}
