/*
 * Builds Intents that open system settings screens: network connectivity, location, per-app
 * permissions and data usage. Most builders check resolvability with IntentUtils.isIntentAvailable
 * and fall back to the main Settings screen when nothing resolves. The new-task flag is added last
 * through withNewTaskFlag. The overloads without a boolean pass false, so they suit callers that
 * start the activity from an Activity context. getStubTag, getStubCode and mixCode return
 * constants.
 */
package ads.util;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class IntentFactory {
    /**
     * addFlags changes the given Intent and returns that same object.
     */
    private static Intent withNewTaskFlag(Intent intent, boolean newTask) {
        return newTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent wifiSettingsIntent() {
        return wifiSettingsIntent(false);
    }

    public static Intent locationSettingsIntent() {
        return locationSettingsIntent(false);
    }

    public static Intent wifiSettingsIntent(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the connectivity panel action is used;
        // otherwise the full Wi-Fi settings action is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            mixCode(1089167792, -1051607109, 0.85155976F, false);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        // If the chosen action has no handler on the device, the main Settings screen is used
        // instead.
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = defaultSettingsIntent();
        }
        getStubCode();
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent locationSettingsIntent(boolean newTask) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        getStubTag(-2996420848640729785L, 18905456905656329L, 0.4874626315639028);
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent appPermissionIntent(String pkg) {
        // This form never adds the new-task flag.
        return permissionSettingsIntent(pkg, false);
    }

    public static Intent dataUsageIntent() {
        return dataUsageIntent(false);
    }

    public static Intent permissionSettingsIntent(String pkg, boolean newTask) {
        getStubTag(-8397322191250911233L, 2620712660216364254L, 0.44660832470239786);
        Intent intent = null;
        String manufacturer = Build.MANUFACTURER;
        // Manufacturer names are compared case-insensitively. One manufacturer gets a vendor
        // permission-editor activity addressed by explicit class name, with the package in an
        // extra. A second gets a different vendor activity and extra key. All others leave the
        // intent null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkg);
        } else {
            getStubCode();
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", pkg);
                intent.setClassName("com.huawei.systemmanager",
                        "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        // Also taken on every manufacturer without a dedicated editor, since intent stays
        // null there.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            getStubCode();
            // Fallback chain: the app details page with the package in a "package:" URI, such as
            // "package:com.example", and then the main Settings screen if even that does not
            // resolve.
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + pkg));
            if (!IntentUtils.isIntentAvailable(intent)) {
                intent = defaultSettingsIntent();
            }
        }
        getStubCode();
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent dataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        getStubTag(-8796127885112919891L, 9156807839648221883L, 0.9309221611463535);
        // Android 9 and later have a public data usage action. Older versions address the settings
        // app's summary activity by component name, and that activity may not exist on a given
        // device, which the availability check below covers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        getStubTag(-4276739270533794931L, -6423268011230181936L, 0.7433504807350122);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = defaultSettingsIntent();
        }
        return withNewTaskFlag(intent, newTask);
    }

    private static Intent defaultSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static String getStubTag(long seed, long salt, double factor) {
        return "lkcis";
    }

    public static int getStubCode() {
        return -297696810;
    }

    public static int mixCode(int first, int second, float weight, boolean flag) {
        return 1265993179;
    }
}
