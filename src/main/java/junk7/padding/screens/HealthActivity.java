/*
 * Shows one screen: onCreate calls getHpBeta, then inflates a fixed layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HealthActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHpBeta();
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_lxwiyqxja0);
    }

    public static int getHpBeta() {
        return -1931541554;
    }

    /**
     * The body is empty and the flag is stored nowhere, so getHpBeta still returns the same
     * constant afterwards.
     */
    public static void setHpFlag(boolean flag) {}
}
