// Stand-in for the Pangle (CSJ) SDK class of the same name. Pangle is started by the GroMore
// mediation SDK, so it counts as ready once GroMore has started.
package com.bytedance.sdk.openadsdk;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public static boolean isInitSuccess() {
        return GMMediationAdSdk.configLoadSuccess();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
