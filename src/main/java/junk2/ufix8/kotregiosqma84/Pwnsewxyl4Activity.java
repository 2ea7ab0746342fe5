/*
 * Android screen that inflates its layout and then calls selectCode, ignoring the int it returns.
 * The other helpers are not reached from onCreate. They return fixed strings or do nothing,
 * whatever values are passed, null strings included.
 */
package junk2.ufix8.kotregiosqma84;

import android.app.Activity;
import android.os.Bundle;

import vch.qfq.raise_chickens.R;

public class Pwnsewxyl4Activity extends Activity {

    public static void publishEvent(int statTimer, String syncPriority, float comboMultiplier, long gooberVal) {
    }

    public static String describeMode(double wakeTime, double weather, double bestTime, int isRegistered) {
        return "wsvoqyvusq";
    }

    public static String tagLabel(float frequencyColor, String foodLevel) {
        return "eqg";
    }

    /**
     * The result does not depend on pinkCeiling, so the negative argument passed from onCreate
     * changes nothing.
     */
    public static int selectCode(int pinkCeiling) {
        return 1644058623;
    }

    public static String buildGreeting(boolean totalFocus, String chillModeOn, String morale, boolean syncPriority) {
        return "msdnduas";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ufix8_kotregiosqma84_activity_pwnsewxyl4);
        selectCode(-1064155767);
    }
}
