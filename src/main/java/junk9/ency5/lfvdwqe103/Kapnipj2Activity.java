/*
 * Calls buildGreeting, which returns one fixed string for any factor or verbose flag, then
 * inflates the activity's fixed layout.
 */
package junk9.ency5.lfvdwqe103;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kapnipj2Activity extends Activity {

    public static String buildGreeting(float factor, boolean verbose) {
        return "gffigu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its string result is not stored.
        buildGreeting(0.83729357F, false);
        setContentView(R.layout.junk9_ency5_lfvdwqe103_activity_kapnipj2);
    }
}
