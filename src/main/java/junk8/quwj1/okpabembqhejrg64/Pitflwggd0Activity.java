/*
 * Activity that calls priorityLevel with a local flag before inflating its layout; priorityLevel
 * returns the same negative int for true or false, and decayFactor, stampText, countdownSteps and
 * isExpired likewise ignore their arguments and return fixed values.
 */
package junk8.quwj1.okpabembqhejrg64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pitflwggd0Activity extends Activity {

    public static double decayFactor(float ratio, boolean flag, double value) {
        return 0.28279513028461045d;
    }

    public static String stampText(float first, double value, float second, long time) {
        return "ihx";
    }

    public static int countdownSteps(int first, int second, int third, float ratio) {
        return 191995059;
    }

    public static int priorityLevel(boolean flag) {
        return -205242267;
    }

    public static boolean isExpired(double value, boolean flag) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean flag = true;
        // The result is discarded, and the layout set next is the same whichever level comes back.
        Pitflwggd0Activity.priorityLevel(flag);
        setContentView(R.layout.junk8_quwj1_okpabembqhejrg64_activity_pitflwggd0);
    }

}
