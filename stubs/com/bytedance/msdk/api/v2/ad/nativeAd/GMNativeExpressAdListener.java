// Stand-in for the GroMore (ByteDance mediation) SDK interface of the same name: native ad events
// plus the render result of an express (SDK-rendered) view.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String error, int code);

    void onRenderSuccess(float width, float height);
}
