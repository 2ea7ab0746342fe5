/*
 * Displays one layout screen after calling currentWeight, which returns a fixed float that is not
 * kept.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rsntokmek2Activity extends Activity {

    
    public static int sumCodes(double offset, double delta) {
        return 1409937396;
    }

    
    public static float scoreOf(boolean flag, float source, String margin) {
        return 0.855172f;
    }

    
    public static float currentWeight() {
        return 0.5649559f;
    }

    
    /**
     * Returns false for every margin, including null, because the argument is never examined.
     */
    public static boolean isBlank(String margin) {
        return false;
    }

    
    /**
     * Gives the same fixed string for any index and amount.
     */
    public static String labelFor(long index, double amount) {
        return "utavwyhv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentWeight();
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_rsntokmek2);
    }
}
