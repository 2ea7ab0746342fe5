/*
 * An Activity that calls describeTotal and then inflates its layout; describeTotal returns one
 * fixed string for any ratio.
 */
package junk1.uhlm4.sncxp117;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Tpraowex0Activity extends Activity {

    public static String describeTotal(float ratio) {

        String result = "fqgs";

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is not kept, and the call touches no view, so running it before
        // setContentView has no effect on the layout.
        Tpraowex0Activity.describeTotal(0.37905157f);
        setContentView(R.layout.junk1_uhlm4_sncxp117_activity_tpraowex0);

    }
}
