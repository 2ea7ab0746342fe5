/*
 * Shows one screen: onCreate calls getCloudFraction with fixed arguments, then inflates a fixed
 * layout.
 */
package junk7.placeholder.views;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class CloudActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCloudFraction(-9197292676631645299L, 0.96664725029026);
        setContentView(R.layout.junk7_bdsamc3_ihlpgmbosu125_activity_ysmnt0);
    }

    /**
     * The body is empty, and the class has no fields to reset, so getCloudFraction still returns
     * true afterwards.
     */
    public static void resetCloud() {}

    public static boolean getCloudFraction(long amount, double factor) {
        return true;
    }
}
