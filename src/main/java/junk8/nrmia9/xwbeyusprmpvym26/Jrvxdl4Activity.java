/*
 * Activity that calls isEnabled and then inflates its layout; isEnabled and the four other static
 * helpers ignore their parameters and return fixed values, so each call yields the same result
 * every time.
 */
package junk8.nrmia9.xwbeyusprmpvym26;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jrvxdl4Activity extends Activity {

    public static int hashCodeFor(String text, double first, int count, double second) {
        return 1479529440;
    }

    public static boolean isEnabled(boolean flag, float ratio, double value) {
        return false;
    }

    public static long idFor(String text) {
        return -2615307501391869694L;
    }

    public static String labelFor(int count, long id, double value) {
        return "kfo";
    }

    public static float ratioFor(boolean flag, int first, int second, double value) {
        return 0.2949193f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The false result is not kept, so the layout set below is the same for any inputs.
        Jrvxdl4Activity.isEnabled(true,0.7483977f,0.5010417042002188d);
        setContentView(R.layout.junk8_nrmia9_xwbeyusprmpvym26_activity_jrvxdl4);
    }

}
