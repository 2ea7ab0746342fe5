package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ngtoswnll5Activity extends Activity {

    /**
     * Always returns a negative constant, which would throw if used as an array index.
     */
    public static int pickIndex(int first, float second, double third) {
        return -1408911845;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped.
        pickIndex(883538836, 0.31143278f, 0.7969471917129899d);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_ngtoswnll5);
    }
}
