/*
 * Inflates one layout, then calls getMargin and discards the float it returns.
 */
package junk2.mknv4.qlvljqri101;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Itelvpiw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_mknv4_qlvljqri101_activity_itelvpiw4);
        getMargin();
    }

    public static float getMargin() {
        return 0.12097722F;
    }

    /**
     * Returns the same constant string on every call and reads no state.
     */
    public static String getName() {
        return "jcjcpr";
    }
}
