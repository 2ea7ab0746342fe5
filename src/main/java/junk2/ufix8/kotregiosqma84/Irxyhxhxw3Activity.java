/*
 * Android screen that calls offsetIndex with fixed arguments and then inflates its layout. The
 * helpers ignore their parameters: four return constants and applyDelay does nothing, so the order
 * of calls does not change the output.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Irxyhxhxw3Activity extends Activity {

    public static float estimateRate(long computedLoad) {
        return 0.9658631f;
    }

    public static int offsetIndex(long fileChunk, int currentMeal) {
        return -503458588;
    }

    public static float sampleWindow(long waitGate) {
        return 0.6309467f;
    }

    public static float biasFactor(boolean letMeWax, double routePtr, boolean stepBoost) {
        return 0.8992511f;
    }

    public static void applyDelay(long syncPriority, float cryptoWalletValue) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is discarded.
        offsetIndex(8166430159267739013L, 75557446);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_irxyhxhxw3);
    }
}
