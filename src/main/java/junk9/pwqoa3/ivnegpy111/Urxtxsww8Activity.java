/*
 * Calls an empty static method, then shows this activity's layout. The other helpers either return
 * the constant 2123504465 or do nothing, and all of them ignore their arguments.
 */
package junk9.pwqoa3.ivnegpy111;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Urxtxsww8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // doNothing has an empty body, so the long and string passed here are discarded and
        // nothing changes before the layout is set.
        doNothing(-5459668585137179100L, "nxkbrirndk");
        setContentView(R.layout.junk9_pwqoa3_ivnegpy111_activity_urxtxsww8);
    }

    public static void doNothing(long number, String text) {
    }

    /**
     * Neither the long nor the flag is read, so every input maps to 2123504465.
     */
    public static int intConstant(long number, boolean flag) {
        return 2123504465;
    }

    public static void doNothingWithValue(float value) {
    }

}
