/*
 * Shows one screen: onCreate calls updateShopScene, then inflates a fixed layout. Both update
 * methods have empty bodies, and both getters return literals that do not depend on their
 * arguments.
 */
package junk7.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ShopActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateShopScene(0.61309016F, 2236581057324929337L);
        setContentView(R.layout.junk7_aqolci2_iwkgpuaoosaama0_activity_huobvsmu7);
    }

    public static void updateShopRate(float ratio) {}

    public static void updateShopScene(float ratio, long amount) {}

    /**
     * Null text arguments are accepted, because no parameter is read.
     */
    public static double getShopValue(String text, long amount, String secondText, int count) {
        return 0.7932719194529191;
    }

    public static String getShopLabel(String text, boolean flag) {
        return "iwmk";
    }
}
