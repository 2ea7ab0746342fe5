// Stand-in for the Huawei HMS ads SDK class of the same name: the media area of a native ad, holding
// a video view and a picture view and the binder that shows the ad in one of them.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import app.ad.nativevideo.NativeVideoAdBinder;

public class MediaView extends FrameLayout {
    private final NativeVideoAdBinder adapter;

    public MediaView(Context context) {
        super(context);
        NativeVideoView videoView = new NativeVideoView(context);
        NativeWindowImageView imageView = new NativeWindowImageView(context);
        addView(videoView);
        addView(imageView);
        adapter = new NativeVideoAdBinder(videoView, imageView);
    }

    public NativeVideoAdBinder getMediaViewAdapter() {
        return adapter;
    }
}
