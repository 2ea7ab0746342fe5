/*
 * Shows one fixed layout. On creation it calls computeRatio and discards the result. Both static
 * helpers return hard-coded constants whatever arguments they get.
 */
package junk5.first.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ComputeRatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is ignored, so this call does not change what the screen shows.
        computeRatio(1613204770, 0.7917693435025664, "luy", 0.9513714170025716);
        setContentView(R.layout.junk5_udma5_pabbnjyr12_activity_iemulvvg0);
    }

    public static long computeHash(String id) {
        return 4227331927881725998L;
    }

    public static float computeRatio(int fields, double duration, String timestamp, double total) {
        return 0.7360763F;
    }
}
