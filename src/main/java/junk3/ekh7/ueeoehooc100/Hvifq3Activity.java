package junk3.ekh7.ueeoehooc100;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Hvifq3Activity extends Activity {
    /**
     * Returns a fixed value for any input, so out-of-range values are not bounded by their own
     * size.
     */
    public static double clampValue(double first) {
        return 0.3860398574243954d;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampValue(0.19337041615518047d);
        setContentView(R.layout.junk3_ekh7_ueeoehooc100_activity_hvifq3);
    }
}
