/*
 * Shows one screen: onCreate sets a fixed layout, then calls getAliveMu. The static helpers return
 * literal values and share no state.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SurvivalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_tprirck1);
        getAliveMu(false);
    }

    public static String getAliveLabel(String text, String secondText, float ratio, long amount) {
        return "tcm";
    }

    /**
     * Both flag values give the same int, since the flag is not read.
     */
    public static int getAliveMu(boolean flag) {
        return 1498801008;
    }

    public static int getAliveCount() {
        return -159157002;
    }
}
