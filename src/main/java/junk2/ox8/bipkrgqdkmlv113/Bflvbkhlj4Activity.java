/*
 * Inflates one layout after calling getCaption, whose constant string result is not used.
 */
package junk2.ox8.bipkrgqdkmlv113;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Bflvbkhlj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCaption();
        setContentView(R.layout.junk2_ox8_bipkrgqdkmlv113_activity_bflvbkhlj4);
    }

    /**
     * Every call returns the same string.
     */
    public static String getCaption() {
        return "nxklinokk";
    }
}
