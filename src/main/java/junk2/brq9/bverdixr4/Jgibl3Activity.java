/*
 * An Activity whose onCreate calls isInRange and then inflates its layout; both static helpers
 * return fixed values and keep no state.
 */
package junk2.brq9.bverdixr4;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Jgibl3Activity extends Activity {

    /**
     * Returns true for any pair of ids, including equal ids or ids given in either order.
     */
    public static boolean isInRange(long id, long otherId) {

        boolean result = true;

        return result;
    }

    public static float computeElapsed(long id, double amount, String text, long otherId) {

        float result = 0.34481668f;

        return result;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jgibl3Activity.isInRange(-1376574021988349248L, 3559399859957095220L);
        setContentView(R.layout.junk2_brq9_bverdixr4_activity_jgibl3);

    }
}
