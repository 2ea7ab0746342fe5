/*
 * Activity that calls isReady with a local float before inflating its layout; its three static
 * helpers ignore their arguments, with checkToken and isReady both returning false and codeFor
 * returning a fixed int.
 */
package junk8.nt4.shayrhjurjc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ibpfwrj1Activity extends Activity {

    public static boolean checkToken(long id, String text) {
        return false;
    }

    public static int codeFor(float value) {
        return -159060816;
    }

    public static boolean isReady(float value) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float value = 0.7793871f;
        Ibpfwrj1Activity.isReady(value);
        setContentView(R.layout.junk8_nt4_shayrhjurjc39_activity_ibpfwrj1);
    }

}
