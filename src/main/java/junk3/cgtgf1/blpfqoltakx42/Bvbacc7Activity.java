package junk3.cgtgf1.blpfqoltakx42;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bvbacc7Activity extends Activity {

    /**
     * Returns the same factor whatever the arguments are.
     */
    public static float scaleFactor(int first, float second, boolean third) {
        return 0.59523076f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded, so this call does not change what is shown.
        scaleFactor(-1883785645, 0.61373824f, false);
        setContentView(R.layout.junk3_cgtgf1_blpfqoltakx42_activity_bvbacc7);
    }
}
