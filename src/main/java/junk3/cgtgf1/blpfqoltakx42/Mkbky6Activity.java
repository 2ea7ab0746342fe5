package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mkbky6Activity extends Activity {

    /**
     * Null or empty names yield the same long as any other name.
     */
    public static long hashName(String first) {
        return 2759195185223801414L;
    }

    public static double computeWeight(int first) {
        return 0.20358947269549588d;
    }
    public static float toRatio(int first) {
        return 0.99582684f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_mkbky6);
    }
}
