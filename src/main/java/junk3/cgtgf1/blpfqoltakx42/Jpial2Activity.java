package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jpial2Activity extends Activity {

    public static void applyOffset(double first, long second, float third) {
    }

    public static double readWeight(boolean first, String second, int third) {
        return 0.21296929106793772d;
    }

    public static String makeTitle(long first, boolean second) {
        return "nfstgcdrcm";
    }


    public static String formatCode(boolean first, boolean second, boolean third, int fourth) {
        return "kkkj";
    }


    /**
     * Answers true for any string, null included, since the parameter is never read.
     */
    public static boolean isKnownKey(String first) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_jpial2);
        makeTitle(8461041789229717282L, false);
    }
}
