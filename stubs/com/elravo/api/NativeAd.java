// Stand-in for the Noah ad SDK interface of the same name (imported as com.elravo): a native ad.
package com.elravo.api;

import android.app.Activity;
import android.view.View;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.List;

public interface NativeAd extends NoahAd {
    NativeAssets getAdAssets();

    /** The SDK-rendered view of the ad. */
    View getView(Activity activity);

    void setInteractionListener(IAdInteractionListener listener);

    void setVideoLifeCallBack(IVideoLifeCallback callback);

    void registerViewForInteraction(NativeAdView adView, View... clickViews);

    void fetchDownloadApkInfo(DownloadApkInfoCallback callback);

    void destroy();

    interface NativeAssets {
        String getDescription();

        String getSource();

        Image getIcon();

        Image getCover();

        List<Image> getCovers();

        /** The creative type (1 and 9 large picture, 2 small picture, 3 group of pictures, 4 and 5 video). */
        int getCreateType();

        boolean isAppAd();
    }

    interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }
}
