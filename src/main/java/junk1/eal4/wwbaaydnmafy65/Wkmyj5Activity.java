/*
 * Calls computeBlend with three fixed floats and a flag, ignores the double it returns, then shows
 * the activity's layout; computeBlend reads none of its parameters.
 */
package junk1.eal4.wwbaaydnmafy65;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wkmyj5Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeBlend(0.5260195f, 0.31119418f, false, 0.84739786f);
        setContentView(R.layout.junk1_eal4_wwbaaydnmafy65_activity_wkmyj5);
    }

    public static double computeBlend(float fraction, float secondFraction, boolean flag, float thirdFraction) { return 0.38919383531352103; }
}
