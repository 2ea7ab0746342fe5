/*
 * Shows one screen: onCreate calls getVipButton, then inflates a fixed layout.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class VipActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVipButton();
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_tbnvqdc3);
    }

    /**
     * Returns false on every call, the opposite of getVipButton, which returns true.
     */
    public static boolean getVipHidden() {
        return false;
    }

    public static boolean getVipButton() {
        return true;
    }
}
