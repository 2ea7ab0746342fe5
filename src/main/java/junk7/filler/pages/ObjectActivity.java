/*
 * Shows one screen: onCreate calls getObjectLimit with fixed arguments, then sets a fixed layout.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ObjectActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getObjectLimit("ujbkojg", 0.5531302F);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_viycp6);
    }

    /**
     * Returns the same long constant for any text or ratio, including a null text, because neither
     * argument is read.
     */
    public static long getObjectLimit(String text, float ratio) {
        return -4474689198992345168L;
    }
}
