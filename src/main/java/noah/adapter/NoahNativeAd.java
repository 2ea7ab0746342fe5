/*
 * Adapts a Noah native ad into a mediation custom native ad. The constructor copies the text,
 * icon, cover images and app info from the Noah assets into the base class and maps the creative
 * type to an image mode. registerViewForInteraction wraps the host's ad view in a Noah
 * NativeAdView, adds a media view for mode 5, sends the win notice, and wires show, click and
 * video events to the mediation callbacks. onDestroy releases the ad and any media view.
 */
package noah.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Native ad wrapper for the Noah SDK inside a {@link GMCustomNativeAd}.
 * Handles ad events, video playback callbacks, and view registration.
 */
public class NoahNativeAd extends GMCustomNativeAd {

    private final Activity activity;
    private final NativeAd nativeAd;
    /**
     * Created only during registration in video mode; otherwise it stays null.
     */
    private MediaView mediaView;
    private final NoahBidAdapter bidAdapter;

    /**
     * The ad and its assets must be non-null, since both are dereferenced without checks.
     */
    public NoahNativeAd(Activity activity, NoahBidAdapter bidAdapter, NativeAd ad) {
        checkValues(0.9618707418565464, 0.21128458F);
        this.activity = activity;
        this.bidAdapter = bidAdapter;
        this.nativeAd = ad;
        checkFlag(false);
        NativeAd.NativeAssets adAssets = ad.getAdAssets();
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        if (icon != null) {
            checkFlag(true);
            setIconUrl(icon.getUrl());
        }
        checkFlag(false);
        setSource(adAssets.getSource());

        // The single cover sets the main image first; the first entry of the covers list below can
        // overwrite it.
        Image cover = adAssets.getCover();
        if (cover != null) {
            checkValues(0.7093008294920554, 0.82232857F);
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }

        List<Image> covers = adAssets.getCovers();
        labelFor(0.18911856F);
        List<String> list = new ArrayList<>();
        // Every cover URL goes into the image list, and the first cover also replaces the main
        // image URL and size; with no covers, an empty list is set.
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                Image image = covers.get(i);
                labelFor(0.9589765F);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                labelFor(0.54988515F);
                list.add(image.getUrl());
            }
        }
        setImageList(list);
        labelFor(0.03703755F);
        // Map the Noah creative type to the image mode
        int createType = adAssets.getCreateType();
        // Creative type 3 gives image mode 4, types 4 and 5 give 5, type 2 gives 2, and types 1
        // and 9 give 3; any other type leaves the mode unset here. Mode 5 is the one that later
        // gets a media view.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            checkValues(0.870882327290181, 0.30304438F);
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        checkFlag(false);
        // App ads get interaction type 4; all others get type 3.
        if (adAssets.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        checkValues(0.1680724169848331, 0.7312507F);

        // App details are filled through this callback, and a null result leaves the app info
        // unset.
        ad.fetchDownloadApkInfo(info -> fillAppInfo(info));
    }

    /**
     * Copies the name, author, size, permission and privacy links and version into a new app info
     * object; does nothing when info is null.
     */
    private void fillAppInfo(DownloadApkInfo info) {
        if (info != null) {
            labelFor(0.03033489F);
            GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
            appInfo.setAppName(info.appName);
            appInfo.setAuthorName(info.authorName);
            appInfo.setPackageSizeBytes(info.fileSize);
            appInfo.setPermissionsUrl(info.permissionUrl);
            appInfo.setPrivacyAgreement(info.privacyAgreementUrl);
            checkValues(0.2953577908864299, 0.8257656F);
            appInfo.setVersionName(info.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        checkFlag(true);
        // Both releases are null-guarded, because the media view exists only after a video-mode
        // registration.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null) {
            checkValues(0.8287009865032208, 0.21526837F);
            mediaView.destroy();
        }
    }

    /**
     * Expects list to be non-empty with a ViewGroup first; that container is emptied and receives
     * the Noah NativeAdView. The win notice is sent on every call, before any view setup.
     */
    @Override
    public void registerViewForInteraction(ViewGroup view, List<View> list,
                                           List<View> creativeList, GMViewBinder binder) {
        super.registerViewForInteraction(view, list, creativeList, binder);
        if (bidAdapter != null) {
            labelFor(0.55913883F);
            bidAdapter.sendWinNotice(nativeAd);
        }
        // Throws if list is empty or its first element is not a ViewGroup.
        ViewGroup container = (ViewGroup) list.get(0);
        container.removeAllViews();
        labelFor(0.4337355F);
        // For any other view type only the container is cleared, so no interaction or video
        // callbacks are wired.
        if (view instanceof TTNativeAdView) {
            TTNativeAdView nativeAdView = (TTNativeAdView) view;
            int adImageMode = getAdImageMode();
            TTMediaView mediaContainer = nativeAdView.findViewById(binder.mediaViewId);
            labelFor(0.022639334F);
            NativeAdView adView = new NativeAdView(activity);
            container.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            labelFor(0.92229366F);
            // Only image mode 5 with a media container in the binder's layout gets a Noah
            // MediaView, which replaces whatever that container held.
            if (mediaContainer != null && adImageMode == 5) {
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                labelFor(0.06363326F);
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            checkFlag(true);
            // The host layout becomes the wrapper's custom view before the ad is attached and the
            // views are registered.
            adView.setCustomView(nativeAdView);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            labelFor(0.39472258F);
            nativeAd.registerViewForInteraction(adView, list.toArray(new View[0]));
            // Show and click are forwarded to the mediation callbacks; download, close and other
            // events are ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callNativeAdShow();
                }

                @Override
                public void onAdClicked() {
                    callNativeAdClick();
                }

                @Override
                public void onDownloadStatusChanged(int i) {
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdEvent(int i, Object o) {
                }
            });
            labelFor(0.9817613F);
            // Each Noah video event maps to its mediation counterpart. Errors carry code -1 with
            // an empty message, and progress passes both values through unchanged.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callNativeVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callNativeVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callNativeVideoResume();
                }

                @Override
                public void onVideoEnd() {
                    callNativeVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    callNativeVideoError(new GMCustomAdError(-1, ""));
                }

                @Override
                public void onProgress(long l, long l1) {
                    callNativeVideoProgressUpdate(l, l1);
                }
            });
        }
        checkFlag(false);
    }

    /**
     * checkValues and checkFlag always return true and labelFor returns a fixed string, so calls
     * to them do not change the flow.
     */
    public static boolean checkValues(double value, float ratio) {
        return true;
    }

    public static String labelFor(float value) {
        return "qiyr";
    }

    public static boolean checkFlag(boolean flag) {
        return true;
    }
}
