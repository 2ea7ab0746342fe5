/*
 * Calls configure with literal values before setting its layout, but configure's body is empty, so
 * the call does nothing. computeChecksum returns a fixed negative long for any target.
 */
package junk5.third.screens;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class ConfigureActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(267972223, -502523957, 0.3463861722649253);
        setContentView(R.layout.junk5_vfkss3_gaxroltutb91_activity_ynxcx3);
    }

    /**
     * No parameter is stored or checked, so any margin, timeout or from value is accepted.
     */
    public static void configure(int margin, int timeout, double from) {}

    public static long computeChecksum(String target) {
        return -5013002751508143304L;
    }
}
