package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ixgcyr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMetrics(0.7049559772273346d, 0.567340215363811d, 0.59977674f);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_ixgcyr0);
    }

    public static double normalize(int first) {
        return 0.5961257478155113d;
    }
    public static float offsetX(int first, int second) {
        return 0.5703836f;
    }

    public static void logMetrics(double first, double second, float third) {
    }

    /**
     * Returns the same string for any tag, null included, because the argument is never read.
     */
    public static String formatTag(String first) {
        return "jsbdshjhoa";
    }

    public static boolean checkFlag(boolean first, double second, String third) {
        return true;
    }
}
