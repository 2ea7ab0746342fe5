/*
 * Shows one screen: onCreate calls getAliveTheta, then inflates a fixed layout. The three static
 * helpers each return a literal and hold no state.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AliveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAliveTheta();
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_hjawwl4);
    }

    /**
     * Null strings are accepted, because neither text argument is read.
     */
    public static double getAliveRatio(String text, String secondText, double factor) {
        return 0.7218720094582225;
    }

    public static float getAliveTheta() {
        return 0.5336193F;
    }

    public static float getAliveScale() {
        return 0.010089278F;
    }
}
