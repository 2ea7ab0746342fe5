/*
 * Activity that calls blendValue with four locals before inflating its layout; blendValue returns
 * one fixed double whatever the inputs, startTime and elapsedMillis return fixed longs without
 * reading any clock, countItems returns a fixed int, and logEntry has an empty body.
 */
package junk8.quwj1.okpabembqhejrg64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hukgglcq4Activity extends Activity {

    public static long startTime() {
        return 5852258907021345693L;
    }

    public static int countItems(double value) {
        return -1130348434;
    }

    public static double blendValue(double first, int count, double second, boolean flag) {
        return 0.21805681616965222d;
    }

    public static void logEntry(int count, float ratio, boolean flag, long time) {

    }

    public static long elapsedMillis() {
        return -3788818618259820166L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double first = 0.6336368541173717d;
        int count = -3738654;
        double second = 0.7508971615663879d;
        boolean flag = false;
        // The blended result is not stored.
        Hukgglcq4Activity.blendValue(first,count,second,flag);
        setContentView(R.layout.junk8_quwj1_okpabembqhejrg64_activity_hukgglcq4);
    }

}
