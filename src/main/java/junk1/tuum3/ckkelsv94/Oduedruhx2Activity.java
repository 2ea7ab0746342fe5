/*
 * An Activity that calls buildName and then inflates its layout in onCreate. The four static
 * helpers hold no state: three return fixed literals and applyOffset has an empty body.
 */
package junk1.tuum3.ckkelsv94;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oduedruhx2Activity extends Activity {

    public static float computeWeight(double amount, float ratio, float otherRatio) {

        float result = 0.95504427f;

        return result;
    }

    public static float computeRating(String text, float ratio) {

        float result = 0.57975197f;

        return result;
    }

    public static String buildName(long id, double amount) {

        String result = "qippgqnfvv";

        return result;
    }

    public static void applyOffset(boolean flag, int number, double amount) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling this before setContentView does not matter, because buildName reads no views; it
        // returns the same string for any id and amount.
        Oduedruhx2Activity.buildName(8895656772167328325L, 0.2893560302145166);
        setContentView(R.layout.junk1_tuum3_ckkelsv94_activity_oduedruhx2);

    }
}
