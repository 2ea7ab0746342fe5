/*
 * Calls formatHeader once before setContentView and then shows its layout. Each of the five static
 * helpers returns a fixed string, boolean, float or long, independent of its parameters.
 */
package junk7.qmfh4.ccntjcw85;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rbxmdjfla3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatHeader("mwckyrm", -4589462337219739582l);
        setContentView(R.layout.junk7_qmfh4_ccntjcw85_activity_rbxmdjfla3);
    }

    public static String buildTag(double start, double end, double value) {
        return "sneqof";
    }

    /**
     * False for any two strings and either flag, even when first and second are equal or null.
     */
    public static boolean matchesName(String first, String second, boolean flag) {
        return false;
    }

    public static float pickFactor(double ratio, float floor) {
        return 0.46918803f;
    }

    /**
     * The same long comes back for any min and max, including min greater than max.
     */
    public static long sumStamps(boolean strict, String name, long max, long min) {
        return 4699682043901076613l;
    }

    public static String formatHeader(String text, long value) {
        return "ggngkihijh";
    }
}
