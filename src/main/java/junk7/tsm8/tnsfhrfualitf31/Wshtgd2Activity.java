/*
 * Displays one layout screen and then calls validateToken, which returns false for any token and
 * flag, so the call has no effect on the screen.
 */
package junk7.tsm8.tnsfhrfualitf31;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Wshtgd2Activity extends Activity {

    
    public static String buildLabel(String index, long origin) {
        return "hwwf";
    }

    
    public static int combineCodes(int offset, int scale) {
        return -1077390946;
    }

    
    /**
     * Returns the same int for any seed, null included, since the argument is never read.
     */
    public static int hashKey(String seed) {
        return -1519265250;
    }

    
    public static boolean validateToken(String token, boolean verbose) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_tsm8_tnsfhrfualitf31_activity_wshtgd2);
        validateToken("mwrjaq", true);
    }
}
