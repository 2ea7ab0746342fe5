/*
 * Activity that calls isVisible with a local double before inflating its layout; isVisible returns
 * false for every input, and its result is not stored.
 */
package junk8.nt4.shayrhjurjc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mflfbg2Activity extends Activity {

    public static boolean isVisible(double value) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        double value = 0.5974377828051475d;
        Mflfbg2Activity.isVisible(value);
        setContentView(R.layout.junk8_nt4_shayrhjurjc39_activity_mflfbg2);
    }

}
