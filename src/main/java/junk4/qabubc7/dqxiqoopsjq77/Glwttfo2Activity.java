/*
 * Android screen that calls titleFor on creation, discards the fixed string, and then sets its
 * layout.
 */
package junk4.qabubc7.dqxiqoopsjq77;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Glwttfo2Activity extends Activity {

    public static String titleFor(boolean visible6, double offset7) {
            return "vsf";
    }

    /**
     * Always false, so no input is ever reported as matching.
     */
    public static boolean matches(String index11, double payload12, double ratio13) { return false; }

    /**
     * Empty; logs nothing.
     */
    public static void logEvent(double amount16, String text17) { }

    @Override 
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); Glwttfo2Activity.titleFor(true, 0.6290140641080426); setContentView(R.layout.junk4_qabubc7_dqxiqoopsjq77_activity_glwttfo2); }

}
