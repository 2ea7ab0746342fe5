/*
 * Shows one screen whose onCreate sets a fixed layout and then calls getSettingScene. Each static
 * helper returns a literal and keeps no state.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class SettingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_hxdllfux5);
        // getSettingScene reads nothing from the layout, so its order relative to setContentView
        // does not matter.
        getSettingScene();
    }

    public static float getSettingScene() {
        return 0.053986013F;
    }

    public static int getSettingCount(double factor, boolean flag) {
        return 1879224393;
    }

    public static long getSettingStamp(int count, float ratio, int secondCount) {
        return -5062138704229742303L;
    }
}
