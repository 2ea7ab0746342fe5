/*
 * An activity whose onCreate calls mapValue, not hashLabel, and discards the int before inflating
 * its layout; each helper returns a constant.
 */
package junk7.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HashLabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mapValue(1619993973);

        setContentView(R.layout.junk7_gkj6_ckkefw95_activity_kbnydxter3);
    }

    /**
     * Gives one fixed int for every label, null included.
     */
    public static int hashLabel(String label) {
        return -12246562;
    }

    public static int mapValue(int value) {
        return -1758855135;
    }

    public static boolean matches(String text, long first, long second) {
        return false;
    }
}
