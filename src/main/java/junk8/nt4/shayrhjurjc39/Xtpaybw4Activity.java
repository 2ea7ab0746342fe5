/*
 * Activity that calls clearSelection, whose body is empty, and then inflates its layout; neither
 * step holds or changes any state.
 */
package junk8.nt4.shayrhjurjc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Xtpaybw4Activity extends Activity {

    public static void clearSelection() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Xtpaybw4Activity.clearSelection();
        setContentView(R.layout.junk8_nt4_shayrhjurjc39_activity_xtpaybw4);
    }

}
