/*
 * Shows one screen: onCreate sets a fixed layout, then calls getAiEpsilon. Both static helpers
 * return literals.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class AiActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_lntink3);
        getAiEpsilon();
    }

    /**
     * Any amount, including zero or a negative value, yields the same string.
     */
    public static String getAiLabel(long amount) {
        return "wugvhjj";
    }

    public static long getAiEpsilon() {
        return -5503173262395609454L;
    }
}
