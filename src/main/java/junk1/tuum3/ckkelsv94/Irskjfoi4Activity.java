/*
 * An Activity whose onCreate inflates its layout and then calls computeScale once. The three
 * static helpers each return a fixed literal and read none of their arguments, so no state passes
 * between them.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irskjfoi4Activity extends Activity {

    public static String buildLabel(boolean flag) {

        String result = "fwkgac";

        return result;
    }

    public static int computeCode(int number) {

        int result = -2034861482;

        return result;
    }

    public static float computeScale(long id, long otherId, float ratio, float otherRatio) {

        float result = 0.18542588f;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_irskjfoi4);

        // The float from computeScale is not stored, so this call leaves the screen unchanged.
        Irskjfoi4Activity.computeScale(-2698347691871005138L, 7178565634653706672L, 0.84069455f, 0.21084136f);

    }
}
