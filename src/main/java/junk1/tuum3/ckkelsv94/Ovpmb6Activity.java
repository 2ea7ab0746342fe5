/*
 * An Activity that inflates its layout and then calls computeAmount; both static helpers return
 * fixed values independent of their parameters.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ovpmb6Activity extends Activity {

    public static float computeAmount(int number, float ratio, float otherRatio) {

        float result = 0.35829508f;

        return result;
    }

    /**
     * Returns false for every ratio and flag.
     */
    public static boolean isVisibleState(float ratio, boolean flag) {

        boolean result = false;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_ovpmb6);

        // The returned float is dropped, so the call has no visible effect on the activity.
        Ovpmb6Activity.computeAmount(831647298, 0.16027838f, 0.43292207f);

    }
}
