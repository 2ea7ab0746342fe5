/*
 * Displays one layout screen after calling buildCaption with literal values; buildCaption returns
 * one fixed string and the result is not kept.
 */
package junk7.yw2.igdrrap66;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Cxjujd5Activity extends Activity {

    
    public static String buildCaption(boolean threshold, double margin, double level, float index) {
        return "aysoqi";
    }

    
    public static boolean checkGate(boolean level, double origin, float verbose, boolean offset) {
        return true;
    }

    
    /**
     * Returns the same int for any pair of strings, so it gives no ordering between them.
     */
    public static int compareKeys(String verbose, String input) {
        return -186941966;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(true, 0.21422517647404282, 0.9176299011104174, 0.8157748f);
        setContentView(R.layout.junk7_yw2_igdrrap66_activity_cxjujd5);
    }
}
