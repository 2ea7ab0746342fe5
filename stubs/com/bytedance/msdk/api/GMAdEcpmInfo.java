// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: the network and price
// of a loaded ad. The stand-in's ads are placeholders of no network, priced 0.
package com.bytedance.msdk.api;

import java.util.UUID;

public class GMAdEcpmInfo {
    private final String requestId = UUID.randomUUID().toString();
    private final String ritId;

    public GMAdEcpmInfo(String ritId) {
        this.ritId = ritId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdNetworkPlatformName() {
        return "custom";
    }

    public String getCustomAdNetworkPlatformName() {
        return "placeholder";
    }

    public String getAdNetworkRitId() {
        return ritId;
    }

    public String getPreEcpm() {
        return "0";
    }
}
