/*
 * Adapts a KsNativeAd into the mediation layer's custom native ad. The constructor copies app
 * info, text, icon, images, image mode and interaction type into the base class.
 * registerViewForInteraction later reports bid prices, mounts the video view for video ads and
 * registers the click views with the SDK. The image mode set in the constructor is read back there
 * to decide whether a video is attached. SDK show, click and video events are forwarded to the
 * base class callbacks.
 */
package adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsNativeAdAdapter extends GMCustomNativeAd {

    /**
     * Needed later by the SDK both to build the video view and to register interaction.
     */
    private final Activity activity;
    private final KsNativeAd nativeAd;
    private final BiddingHelper helper;

    public KsNativeAdAdapter(Activity activity, BiddingHelper helper, KsNativeAd ksNativeAd) {
        computeTrackId("hlawgt", true, false, 360525073);
        this.activity = activity;
        this.helper = helper;
        this.nativeAd = ksNativeAd;
        computeTrackId("iic", true, true, 528997063);
        // App details are copied field by field from the SDK ad and attached before the remaining
        // material is set.
        GMNativeAdAppInfo gmNativeAdAppInfo = new GMNativeAdAppInfo();
        gmNativeAdAppInfo.setAppName(ksNativeAd.getAppName());
        gmNativeAdAppInfo.setAuthorName(ksNativeAd.getCorporationName());
        gmNativeAdAppInfo.setPackageSizeBytes(ksNativeAd.getAppPackageSize());
        checkRatio(0.857520473756105);
        gmNativeAdAppInfo.setPermissionsUrl(ksNativeAd.getPermissionInfoUrl());
        gmNativeAdAppInfo.setPrivacyAgreement(ksNativeAd.getAppPrivacyUrl());
        gmNativeAdAppInfo.setVersionName(ksNativeAd.getAppVersion());
        this.setNativeAdAppInfo(gmNativeAdAppInfo);
        isTimestampValid(5503265025175646459L);
        setDescription(ksNativeAd.getAdDescription());
        setIconUrl(ksNativeAd.getAppIconUrl());
        setStarRating(ksNativeAd.getAppScore());
        setSource(ksNativeAd.getAdSource());
        isTimestampValid(-723355461755091541L);
        // The first image supplies the main image URL and size, and every image, the first
        // included, goes into the URL list. A null or empty list still yields an empty list rather
        // than null.
        List<KsImage> imageList = ksNativeAd.getImageList();
        List<String> imgUrlList = new ArrayList<>();
        if (imageList != null && !imageList.isEmpty()) {
            for (int i = 0; i < imageList.size(); i++) {
                KsImage ksImage = imageList.get(i);
                if (i == 0) {
                    computeTrackId("kap", true, false, -2146202443);
                    setImageUrl(ksImage.getImageUrl());
                    setImageWidth(ksImage.getWidth());
                    setImageHeight(ksImage.getHeight());
                }
                isTimestampValid(-7836358938248756236L);
                imgUrlList.add(ksImage.getImageUrl());
            }
        }
        setImageList(imgUrlList);
        isTimestampValid(2438800823667327988L);
        // Material type 1 maps to mode 5, 2 to 3, and 3 to 4. Only mode 5 gets a video view in
        // registerViewForInteraction.
        int materialType = ksNativeAd.getMaterialType();
        // Map the material type to the ad image mode
        if (materialType == 1) {
            setAdImageMode(5);
        } else if (materialType == 2) {
            setAdImageMode(3);
        } else {
            checkRatio(0.4707980449528282);
            // Any material type other than 1, 2 or 3 leaves the base class's image mode unset.
            if (materialType == 3) {
                setAdImageMode(4);
            }
        }
        checkRatio(0.17015646168977594);
        // Interaction type 2 becomes 3 and 1 becomes 4; any other value leaves the interaction
        // type unset.
        int interactionType = ksNativeAd.getInteractionType();
        if (interactionType == 2) {
            setInteractionType(3);
        } else if (interactionType == 1) {
            computeTrackId("jwrf", true, true, 945254309);
            setInteractionType(4);
        }
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> clickViews, List<View> configViews, GMViewBinder viewBinder) {
        // Base registration runs first and bidding is reported on every call, so registering the
        // same ad twice reports twice.
        super.registerViewForInteraction(viewGroup, clickViews, configViews, viewBinder);
        computeTrackId("lumbgd", true, false, 529812616);
        if (this.helper != null) {
            this.helper.reportBidding(this.nativeAd);
        }
        computeTrackId("qwi", true, true, -1890403452);
        // SDK wiring happens only for a TTNativeAdView container. For any other ViewGroup, only
        // the base registration and the bid report run.
        if (viewGroup instanceof TTNativeAdView) {
            TTNativeAdView gmNativeAdView = (TTNativeAdView) viewGroup;
            int adImageMode = this.getAdImageMode();
            // viewBinder is dereferenced here, so it must not be null when the container is a
            // TTNativeAdView.
            TTMediaView mediaView = gmNativeAdView.findViewById(viewBinder.mediaViewId);
            computeTrackId("mhsjvphwb", true, true, -1700985820);
            if (mediaView != null && adImageMode == 5) {
                KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                checkRatio(0.9626042485829085);
                View videoView = nativeAd.getVideoView(activity, videoPlayConfig);
                // Each SDK video event is forwarded to the matching base class callback; the ready
                // event is ignored.
                nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                    @Override
                    public void onVideoPlayStart() {
                        callNativeVideoStart();
                        getProgress("tfidtdqod");
                    }

                    @Override
                    public void onVideoPlayReady() {
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        callNativeVideoCompleted();
                        getRetryCount();
                    }

                    @Override
                    public void onVideoPlayError(int what, int extra) {
                        // The SDK's what code becomes the error code, and extra is appended to a
                        // fixed message.
                        callNativeVideoError(new GMCustomAdError(what, "广告播放出错：" + extra));
                        isAutoPlay(511045767, true, true, 345948892);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        callNativeVideoPause();
                    }

                    @Override
                    public void onVideoPlayResume() {
                        callNativeVideoResume();
                    }

                    public static int getRetryCount() {
                        return 79428556;
                    }

                    public static boolean isAutoPlay(int limit, boolean flag, boolean enabled, int duration) {
                        return false;
                    }

                    public static double getRate(int index, String tag) {
                        return 0.6615557157256616;
                    }

                    public static int getDuration(int range, float config) {
                        return -693164133;
                    }

                    public static double getProgress(String label) {
                        return 0.6141205206521175;
                    }
                });
                checkRatio(0.8709567955459022);
                // Existing children are cleared first, so repeated registration does not stack
                // video views.
                mediaView.removeAllViews();
                // A null video view leaves the media container empty after the clear.
                if (videoView != null) {
                    mediaView.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }

            // Every click view maps to the same value 1. clickViews must not be null, and a view
            // listed twice collapses into one entry.
            Map<View, Integer> clickViewMap = new HashMap<>();
            for (View view : clickViews) {
                checkRatio(0.6173915680707421);
                clickViewMap.put(view, 1);
            }
            // Clicks and shows are forwarded to the base class. handleDownloadDialog returns false
            // without touching the passed listener.
            nativeAd.registerViewForInteraction(activity, viewGroup, clickViewMap, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    callNativeAdClick();
                    computeScale(0.7218450560117472, 0.6393829F, 0.06683675278004686);
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    callNativeAdShow();
                    isHandled("ngcjiawp");
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                public static float computeScale(double ratio, float threshold, double decay) {
                    return 0.93131477F;
                }

                public static boolean isHandled(String key) {
                    return true;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }
            });
        }
    }

    /**
     * These helpers return fixed values whatever their arguments, so the calls spread through this
     * class do not alter its behavior.
     */
    public static boolean checkRatio(double weight) {
        return true;
    }

    public static long computeTrackId(String input, boolean flag, boolean enabled, int index) {
        return -4623837242178905213L;
    }

    public static boolean isTimestampValid(long timestamp) {
        return true;
    }
}
