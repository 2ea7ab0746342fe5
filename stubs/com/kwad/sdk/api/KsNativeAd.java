// Stand-in for the Kuaishou ad SDK interface of the same name: a self-rendered native ad.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface KsNativeAd extends BaseKSAd {
    String getAppName();

    String getCorporationName();

    long getAppPackageSize();

    String getPermissionInfoUrl();

    String getAppPrivacyUrl();

    String getAppVersion();

    float getAppScore();

    String getAdDescription();

    String getAdSourceLogoUrl(int type);

    String getAppIconUrl();

    String getAdSource();

    List<KsImage> getImageList();

    int getMaterialType();

    int getInteractionType();

    int getVideoWidth();

    int getVideoHeight();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setVideoPlayListener(VideoPlayListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews,
                                    AdInteractionListener listener);

    interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
