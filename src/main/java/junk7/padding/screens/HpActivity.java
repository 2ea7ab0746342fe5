/*
 * Shows one screen: onCreate calls getHpAlpha with fixed arguments, then inflates a fixed layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class HpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHpAlpha(0.73985404F, "asg", 7476609190207015724L);
        setContentView(R.layout.junk7_aoamm4_lsilnjfjyluaw40_activity_jhphxux4);
    }

    /**
     * Returns one float constant whatever the ratio, text or amount, and a null text is accepted.
     */
    public static float getHpAlpha(float ratio, String text, long amount) {
        return 0.82545614F;
    }
}
