/*
 * Android screen that loads its layout in onCreate after passing four padding values to a static
 * method whose body is empty, so the values change nothing.
 */
package junk4.vsdo7.oldmqkpf59;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Rxpke5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.2605402f, 0.3146125f, 0.07965845f, 0.056063116f);
        setContentView(R.layout.junk4_vsdo7_oldmqkpf59_activity_rxpke5);
    }

    public static void applyPadding(float top, float left, float bottom, float right) {
    }

    public static String formatValue(double scale) {
        return "qty";
    }
}
