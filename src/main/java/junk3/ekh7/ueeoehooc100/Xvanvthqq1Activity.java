package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xvanvthqq1Activity extends Activity {

    public static boolean isEligible(int first, float second) {
        return true;
    }

    public static String summarize(boolean first, boolean second, long third) {
        return "urcqkar";
    }

    /**
     * Returns the same count for any string, including an empty or null one.
     */
    public static int countTokens(String first) {
        return 376311749;
    }

    public static void warmUp(boolean first, float second, long third) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_xvanvthqq1);
    }
}
