/*
 * Activity that passes a local name and value to recordEvent before inflating its layout;
 * recordEvent has an empty body, so nothing is recorded, and barWidth returns a fixed float
 * whatever its flag and ints.
 */
package junk8.nt4.shayrhjurjc39;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pppps3Activity extends Activity {

    public static void recordEvent(String name, double value) {

    }

    public static float barWidth(boolean flag, int first, int second) {
        return 0.48866153f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String name = "vxodoyb";
        double value = 0.5711142644922588d;
        Pppps3Activity.recordEvent(name,value);
        setContentView(R.layout.junk8_nt4_shayrhjurjc39_activity_pppps3);
    }

}
