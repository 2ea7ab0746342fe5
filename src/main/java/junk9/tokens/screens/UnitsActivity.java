/*
 * Sets a fixed layout and then calls convertUnits; the helpers return constants or, in
 * applyOffset, do nothing, so no converted value or offset reaches the view.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class UnitsActivity extends Activity {
    public static float pickWeight(boolean flag) {
        return 0.9446115f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_nqalmx2);
        convertUnits(329777745028934015L);
    }

    public static void applyOffset(int width, int height, float scale) {
    }

    /**
     * The seed is not read, so the result is the same float for every long passed.
     */
    public static float convertUnits(long seed) {
        return 0.67344075f;
    }
}
