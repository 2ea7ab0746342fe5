// Stand-in for the Kuaishou ad SDK class of the same name: what the SDK may read from the device.
package com.kwad.sdk.api;

import android.location.Location;

import java.util.List;

public abstract class KsCustomController {
    public abstract boolean canReadLocation();

    public abstract Location getLocation();

    public abstract boolean canUsePhoneState();

    public abstract String getImei();

    public abstract String[] getImeis();

    public abstract boolean canUseMacAddress();

    public abstract String getMacAddress();

    public abstract boolean canUseNetworkState();

    public abstract boolean canUseStoragePermission();

    public abstract boolean canReadInstalledPackages();

    public abstract List<String> getInstalledPackages();

    public boolean canUseOaid() {
        return true;
    }

    /** The OAID the app supplies; the stand-in has none. */
    public String getOaid() {
        return "";
    }

    /** The Android ID the app supplies; the stand-in has none. */
    public String getAndroidId() {
        return "";
    }
}
