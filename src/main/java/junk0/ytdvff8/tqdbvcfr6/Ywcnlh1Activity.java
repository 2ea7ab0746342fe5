/*
 * Calls computeScore and then shows a fixed layout when created.
 */
package junk0.ytdvff8.tqdbvcfr6;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Ywcnlh1Activity extends Activity {
    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        computeScore("ehg", -4968188273652698866L, 950704890, true);
        setContentView(R.layout.junk0_ytdvff8_tqdbvcfr6_activity_ywcnlh1);
    }

    /**
     * Gives the same float for any arguments, so the call in onCreate returns it and discards it.
     */
    public static float computeScore(String text, long longValue, int number, boolean flag) { return 0.49070054f; }

    /**
     * Returns false for any arguments, including a null text.
     */
    public static boolean isValid(int number, long longValue, boolean flag, String text) { return false; }
}
