package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rpjveyl4Activity extends Activity {

    /**
     * Takes no inputs and always returns the same small float.
     */
    public static float baseOffset() {
        return 0.062567234f;
    }


    public static long lookupId(String first, boolean second, String third, double fourth) {
        return 6181296818453233379L;
    }


    public static int mixLevel(float first, float second, float third, int fourth) {
        return 1737037547;
    }

    /**
     * Gives the same double whether second and third are zero, negative or equal.
     */
    public static double weighted(String first, int second, int third, boolean fourth) {
        return 0.7187685373799844d;
    }


    public static double decayFactor(long first, boolean second) {
        return 0.3715844213317152d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_rpjveyl4);
        mixLevel(0.089074075f, 0.19432467f, 0.5099776f, -1946590970);
    }
}
