// Stand-in for the GroMore (ByteDance mediation) SDK interface of the same name: native ad events.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
