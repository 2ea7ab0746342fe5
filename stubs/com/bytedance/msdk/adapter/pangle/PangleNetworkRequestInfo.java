// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: the fallback Pangle
// splash slot handed to GMSplashAd.loadAd.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String codeId) {
    }
}
