/*
 * Activity that passes a local string to rateFor before inflating its layout; rateFor never reads
 * its text, so it returns the same double for any input, including null.
 */
package junk8.nt4.shayrhjurjc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Lqepubwks0Activity extends Activity {

    public static double rateFor(String text) {
        return 0.03495226845106669d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String text = "yvken";
        Lqepubwks0Activity.rateFor(text);
        setContentView(R.layout.junk8_nt4_shayrhjurjc39_activity_lqepubwks0);
    }

}
