// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: an error reported by a
// custom-network adapter.
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.AdError;

public class GMCustomAdError extends AdError {
    public GMCustomAdError(int code, String message) {
        super(code, message);
    }
}
