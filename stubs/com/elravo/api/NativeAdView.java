// Stand-in for the Noah ad SDK class of the same name (imported as com.elravo): the container that
// tracks the views of a native ad. The stand-in tracks nothing.
package com.elravo.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Activity activity) {
        super(activity);
    }

    public void setCustomView(View view) {
    }

    public void setNativeAd(NativeAd nativeAd) {
    }
}
