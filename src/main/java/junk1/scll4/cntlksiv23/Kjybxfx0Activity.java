/*
 * Screen that calls getName(false) before inflating its layout. getName returns a fixed string
 * whatever enabled is, getScore returns a fixed negative long, and updatePosition has an empty
 * body, so width and height have no effect.
 */
package junk1.scll4.cntlksiv23;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Kjybxfx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName(false);
        setContentView(R.layout.junk1_scll4_cntlksiv23_activity_kjybxfx0);
    }

    public static long getScore(float weight, boolean application, String message) {
        return -3135221827205434950L;
    }

    public static String getName(boolean enabled) {
        return "kecbirygkg";
    }

    public static void updatePosition(int width, int height) {
    }
}
