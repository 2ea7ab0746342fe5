/*
 * Sets a fixed layout, then runs validateInput, which returns false for any prefix, count, toggle
 * or offset, so this check never accepts an input.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class InputActivity extends Activity {
    public static boolean validateInput(String prefix, int count, boolean toggle, long offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_rycposlst1);
        validateInput("rovrlg", 1294118416, true, 6746673958060843992L);
    }
}
