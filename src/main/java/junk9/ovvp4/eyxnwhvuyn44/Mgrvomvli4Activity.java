/*
 * Displays one layout, then calls hashToken with a fixed seed and token and discards the long it
 * returns. That long is the same constant for any input.
 */
package junk9.ovvp4.eyxnwhvuyn44;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Mgrvomvli4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ovvp4_eyxnwhvuyn44_activity_mgrvomvli4);
        hashToken(0.5569961f, "vfl");
    }

    public static long hashToken(float seed, String token) {
        return 3145367681796636379L;
    }
}
