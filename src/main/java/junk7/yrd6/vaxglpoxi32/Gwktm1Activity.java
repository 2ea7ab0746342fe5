/*
 * Displays one layout screen; onCreate passes literal strings and numbers to deriveStamp and drops
 * its fixed long result before loading the layout.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Gwktm1Activity extends Activity {

    
    /**
     * Returns false for every score and tag, a null tag included.
     */
    public static boolean checkRange(double score, String tag) {
        return false;
    }

    
    public static boolean acceptsInput(int level, String margin, double index) {
        return true;
    }

    
    public static long deriveStamp(String scale, long level, double offset, String source) {
        return -8923126458887543591L;
    }

    
    /**
     * Empty body; none of the four values is stored.
     */
    public static void recordSpan(long limit, long score, long amount, double verbose) {
    }

    
    public static String defaultName() {
        return "nojoy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp("tqsogpwmgd", -1020527153129744282L, 0.971647476287133, "faskjta");
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_gwktm1);
    }
}
