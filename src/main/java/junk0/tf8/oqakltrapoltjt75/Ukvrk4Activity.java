/*
 * Calls a count getter without keeping the fixed number it returns, then shows one layout. Nothing
 * else happens when the screen is created.
 */
package junk0.tf8.oqakltrapoltjt75;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ukvrk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount();
        setContentView(R.layout.junk0_tf8_oqakltrapoltjt75_activity_ukvrk4);
    }

    public static int getCount() {
        return 1232991285;
    }
}
