/*
 * An Activity that calls the empty drawMarker and then inflates its layout.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ylbbulf1Activity extends Activity {

    public static void drawMarker(double amount, boolean flag, String text) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // drawMarker draws nothing and keeps no state, so calling it before setContentView changes
        // nothing on screen; the cast has no effect on a double literal.
        Ylbbulf1Activity.drawMarker((double) 0.6867906196835546, false, "guure");
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_ylbbulf1);

    }
}
