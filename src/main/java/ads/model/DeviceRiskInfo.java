/*
 * Carries a snapshot of device and environment flags (root, hook, simulator, USB debugging, VPN,
 * Wi-Fi, charging, accessibility and running under Xposed), along with an OS version, two free
 * strings and two lists. Each field has its own setter and a matching getter, and nothing is
 * derived or cross-checked between them. Until its setter runs, a flag stays false, the int stays
 * 0 and every reference stays null. The nested AccessibilityInfo describes one accessibility
 * service and is the element type of the services list.
 */
package ads.model;

import java.util.List;

public class DeviceRiskInfo {
    /**
     * Stored as the same List instance the caller passed, and the getter hands out that reference,
     * so changes made through either side show up here.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private String md5;
    private String opt;
    private int osVersion;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Plain holder for one accessibility service: app name, description, package name, service
     * name and an enabled flag. Its fields start null or false and change only through the
     * setters.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        /**
         * Paired with setEnabled, so under JavaBeans naming the property is enabled even though
         * the field is isEnabled.
         */
        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            getServiceFlags(0.09794253f);
        }

        public void setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            getServiceFlags(0.76857597f);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            getServiceFlags(0.561597f);
        }

        public static double computeScore(boolean trusted, double penalty, float multiplier) {
            return 0.9383519739716077d;
        }

        public static boolean matchesService(int uid, int intentFlags, String filterAction, long interval) {
            return false;
        }

        public static long getServiceFlags(float threshold) {
            return 2222022477952057760L;
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    /**
     * md5 and opt are stored exactly as given; nothing here computes md5 from the other fields.
     */
    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    /**
     * Zero until setOsVersion is called; the value is stored as given with no range check.
     */
    public int getOsVersion() {
        return this.osVersion;
    }

    /**
     * Returns the same list reference that setXposedInfo received, or null if it was never set.
     */
    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    /**
     * The boolean accessors follow one pattern: isRoot and setRoot, and the like, read and write
     * the matching is-prefixed field, while isRunInXposed pairs with the field runInXposed.
     */
    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        this.isAccessibility = accessibility;
        onRiskFlagChanged(1073840924);
    }

    /**
     * Replaces the whole list reference rather than merging with entries already held.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        trackRiskChange(-7529182576600030074L, 0.4604352602702486d, -1533366082);
    }

    public void setCharging(boolean charging) {
        this.isCharging = charging;
        onRiskFlagChanged(-1523008630);
    }

    public void setHook(boolean hook) {
        this.isHook = hook;
        trackRiskChange(-7550090388819467169L, 0.956367046562023d, -1173852073);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        onRiskFlagChanged(1296824930);
    }

    public void setRoot(boolean root) {
        this.isRoot = root;
        trackRiskChange(-6412937294144526501L, 0.47857124946879614d, 1539523140);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        trackRiskChange(3222846789053381838L, 0.28302194961242044d, -177950677);
    }

    public void setSimulator(boolean simulator) {
        this.isSimulator = simulator;
        onRiskFlagChanged(-776615784);
    }

    public void setUsbDebug(boolean usbDebug) {
        this.isUsbDebug = usbDebug;
        trackRiskChange(-7359332714776415542L, 0.2121990994166958d, 1048040205);
    }

    public void setVpn(boolean vpn) {
        this.isVpn = vpn;
        trackRiskChange(3230995049557350849L, 0.9874750468315083d, -752839999);
    }

    public void setWifi(boolean wifi) {
        this.isWifi = wifi;
        onRiskFlagChanged(1965108272);
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
        trackRiskChange(-337238609970095017L, 0.6483701772389651d, 1067214149);
    }

    public static float trackRiskChange(long sessionId, double seed, int scope) {
        return 0.26762682f;
    }

    public static void onRiskFlagChanged(int saveMode) {
    }
}
