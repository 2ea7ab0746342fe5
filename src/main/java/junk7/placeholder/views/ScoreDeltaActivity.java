/*
 * Shows one screen: onCreate calls getScoreDelta with fixed strings and a factor, then inflates a
 * fixed layout. Both static helpers return literals and ignore their arguments.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ScoreDeltaActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScoreDelta("grab", "ucghegrv", 0.8181872093595026);
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_hehhbude5);
    }

    public static float getScoreDelta(String text, String secondText, double factor) {
        return 0.50606066F;
    }

    /**
     * Any count or ratio returns the same double.
     */
    public static double getScoreRatio(int count, float ratio) {
        return 0.7637208872211207;
    }
}
