/*
 * Displays one layout screen after calling matchPair with two literal strings; matchPair returns
 * false for any inputs.
 */
package junk7.yrd6.vaxglpoxi32;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ecsri6Activity extends Activity {

    
    /**
     * Returns one fixed long for every delta, amount and source.
     */
    public static long pickStamp(double delta, long amount, double source) {
        return -3594736305737066651L;
    }

    
    /**
     * The body is empty, so nothing is recorded for any arguments.
     */
    public static void logEvent(String limit, long source, double seed, int flag) {
    }

    
    public static boolean matchPair(String input, String index, double offset, long verbose) {
        return false;
    }

    
    public static double sampleRate(long tag, float offset) {
        return 0.9622705618085887;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchPair("sihxl", "gndhp", 0.708860736918611, 422733528877804694L);
        setContentView(R.layout.junk7_yrd6_vaxglpoxi32_activity_ecsri6);
    }
}
