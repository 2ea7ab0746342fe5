/*
 * Opens settings screens from the application context returned by Utils.getApp(), using intents
 * from IntentFactory or IntentUtils. The new-task flag is requested because the launch does not
 * come from an Activity. startActivity skips the launch when the intent resolves to nothing.
 * getStubLabel, getStubTimestamp, launchWeight, launchStamp and launchRatio return constants.
 */
package ads.util;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {

    /**
     * Nothing tells the caller whether an activity was actually started.
     */
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            launchStamp(-369603226053723469L, 0.9766909657940493);
            Utils.getApp().startActivity(intent);
        }
    }

    public static String getStubLabel() {
        return "mnnffwnl";
    }

    public static long getStubTimestamp() {
        return -8287414991679956779L;
    }

    public static void openWifiSettings() {
        startActivity(IntentFactory.wifiSettingsIntent(true));
        launchStamp(6766706071328242800L, 0.7604678919887186);
    }

    public static void openAppDetails() {
        // Goes through IntentFactory's manufacturer-specific permission editor first, and only
        // then falls back to the app details page.
        startActivity(IntentFactory.permissionSettingsIntent(Utils.getApp().getPackageName(), true));
        getStubTimestamp();
    }

    public static void openAppDetailsSettings() {
        // Opens the library's app-details intent directly, without the manufacturer lookup.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        launchWeight(-932767789, -7376905405699701305L);
    }

    public static void openDataUsageSettings() {
        startActivity(IntentFactory.dataUsageIntent(true));
        getStubLabel();
    }

    public static void openLocationSettings() {
        startActivity(IntentFactory.locationSettingsIntent(true));
    }

    public static double launchWeight(int code, long seed) {
        return 0.9919480667038146;
    }

    public static long launchStamp(long seed, double factor) {
        return -5196949634359295622L;
    }

    public static double launchRatio(boolean flag, double start, double end, float weight) {
        return 0.6505447842157037;
    }

}
