/*
 * Activity that calls angleFor with a local seed and two floats before inflating its layout;
 * angleFor, jitterAmount, nameFor and seedFor each return a constant, so seedFor derives nothing
 * from the seed it is given and repeated calls match.
 */
package junk8.quwj1.okpabembqhejrg64;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Oyxdhu3Activity extends Activity {

    public static double angleFor(long seed, float first, float second) {
        return 0.2515170371205302d;
    }

    public static float jitterAmount() {
        return 0.17718285f;
    }

    public static String nameFor(int first, long id, int second, String text) {
        return "qmol";
    }

    public static long seedFor(boolean flag, int count, long seed) {
        return 4185135778671615119L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long seed = 2265876323391506405L;
        float first = 0.8907284f;
        float second = 0.22619373f;
        Oyxdhu3Activity.angleFor(seed,first,second);
        setContentView(R.layout.junk8_quwj1_okpabembqhejrg64_activity_oyxdhu3);
    }

}
