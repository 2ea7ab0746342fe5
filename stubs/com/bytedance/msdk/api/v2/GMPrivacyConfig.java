// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: what the SDK may read
// from the device.
package com.bytedance.msdk.api.v2;

public abstract class GMPrivacyConfig {
    public abstract boolean isCanUseLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWifiState();

    public abstract String getAndroidId();

    public abstract boolean isCanUseAndroidId();

    public abstract boolean isCanUseMacAddress();

    /** The OAID to use when the app has none; the stand-in has none either. */
    public String getDevOaid() {
        return null;
    }
}
