/*
 * Sets a fixed layout and then calls createKey; both helpers return a fixed value whatever they
 * are passed, so the key is the same string on every call.
 */
package junk9.tokens.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class KeyActivity extends Activity {
    public static String createKey(float scale, String prefix, long value, boolean highlight) {
        return "aaaiymh";
    }

    public static double measureRatio(boolean toggle, int priority, String prefix) {
        return 0.747994081429816;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hp8_jafaylrbbi107_activity_aqmsphtr0);
        createKey(0.23093861f, "yvajqq", -3815344986593933974L, false);
    }
}
