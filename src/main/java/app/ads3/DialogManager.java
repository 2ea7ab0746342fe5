/*
 * Loads one feed or express ad through the ad SDK into a caller's ViewGroup and reports its
 * lifecycle to a NativeAdListener. loadNativeAd creates the SDK loader on first use, builds a
 * fresh event reporter, then takes the self-rendered feed path for render type 0 or the express
 * path for render type 1. The feed path inflates a layout chosen by the ad's image mode, fills in
 * the title, description, logo and images, sizes the media area to 16:9 and registers click and
 * show callbacks. The express path hands off to ExpressLoadListener and its helper listeners,
 * which reach back into this instance through the static accessors for expressAd and tracker.
 */
package app.ads3;

import ads.NativeAdController;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import sdk.ad.core.R;
import ads.model.AdEventReporter;
import ads.model.AdModuleInfo;
import ads.model.AdRequest;
import app.ads5.AdSdkManager;
import app.ads2.ClickTracker;

/**
 * 加载并展示信息流广告与模板广告
 */
public class DialogManager extends BaseInterstitialAdapter implements ads.NativeAdController {

    /**
     * Values compared against TTFeedAd.getImageMode in onFeedAdLoad: 2 and 3 share the
     * large-picture layout, 4 uses the three-image group layout and 5 the video layout; any other
     * mode goes to listener.onError with code 500.
     */
    private final static int IMAGE_MODE_LARGE_PIC = 2;
    private final static int IMAGE_MODE_LARGE_PIC_ALT = 3;
    private final static int IMAGE_MODE_GROUP_PIC = 4;
    private final static int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Holds the first ad of the latest successful feed load and is overwritten by each later one.
     */
    private TTFeedAd feedAd;
    /**
     * Written by ExpressLoadListener through setExpressAd, read by the express helper listeners
     * through getExpressAd, and destroyed in destroyAd.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first load for which the ad manager exists, then reused for every later
     * request.
     */
    private TTAdNative adNative;
    /**
     * Its postDelayed method is used by ExpressInteractionListener to schedule the delayed display
     * of a rendered express view.
     */
    private ClickTracker tracker = new ClickTracker();

    public DialogManager(AdRequest request, AdModuleInfo adInfo, Activity activity) {
        super(request, adInfo, activity, false);
    }

    /**
     * Static accessors let the express listener classes in this package reach the private tracker
     * and expressAd fields.
     */
    public static ClickTracker getTracker(DialogManager manager) {
        return manager.tracker;
    }

    /**
     * Returns the same ad it stores, so a caller can keep using the value.
     */
    public static TTNativeExpressAd setExpressAd(DialogManager manager, TTNativeExpressAd ad) {
        manager.expressAd = ad;
        return ad;
    }

    public static TTNativeExpressAd getExpressAd(DialogManager manager) {
        return manager.expressAd;
    }

    @Override
    public void loadNativeAd(final ViewGroup group, @NonNull final NativeAdController.NativeAdListener listener) {
        // With no ad manager, no loader can be created, so the listener receives error 2000 and no
        // request is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2000, ByteText.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // The reporter is rebuilt on each load so its events use the current ad unit and config.
        eventBuilder = AdEventReporter.create(adUnit, 0, getAdConfig());
        // Render type 0 goes to the feed path and 1 to the express path; any other value returns
        // without a request and without calling the listener.
        if (getAdConfig().getRenderType() == 0) {
            loadFeedAd(group, listener);
        } else if (getAdConfig().getRenderType() == 1) {
            loadExpressAd(group, listener);
        }
    }

    @Override
    public void showNativeAd(ViewGroup group, @NonNull NativeAdController.NativeAdListener listener, boolean force) {
        // Showing does the same as loading: force is not read, and each call makes a new request.
        loadNativeAd(group, listener);
    }

    @Override
    public void destroyAd() {
        // Only an express ad is destroyed here; a null check covers the case where no express ad
        // has loaded yet.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Requests one feed ad, then builds its view inside the SDK callback, so the views are added
     * to group only after the load succeeds.
     */
    private void loadFeedAd(final ViewGroup group, final NativeAdController.NativeAdListener listener) {
        // 请求参数
        AdSlot slot = buildAdSlot(adUnit, getAdConfig().getAdId());
        // 请求广告物料
        adNative.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Load errors are reported with the SDK message, and the listener gets the SDK's
                // own code and message, whereas the express path sends a fixed 2000.
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                        ByteText.decode(new byte[]{}, new byte[]{}), msg);
                listener.onError(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads != null && ads.size() > 0) {
                    // Only the first ad is used; the slot requests a single ad.
                    feedAd = ads.get(0);
                    View adItem;
                    switch (feedAd.getImageMode()) {
                        case IMAGE_MODE_GROUP_PIC:
                            adItem = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_group_pic, null);
                            // This layout is added to the container before its views are filled,
                            // and its media row is sized afterwards.
                            group.addView(adItem);
                            {
                                TextView title = adItem.findViewById(R.id.tv_listitem_ad_title);
                                TextView text = adItem.findViewById(R.id.tv_listitem_ad_desc);
                                ImageView image1 = adItem.findViewById(R.id.iv_listitem_image1);
                                ImageView image2 = adItem.findViewById(R.id.iv_listitem_image2);
                                ImageView image3 = adItem.findViewById(R.id.iv_listitem_image3);
                                ImageView adLogo = adItem.findViewById(R.id.adDefaultIcon);
                                LinearLayout layout = adItem.findViewById(R.id.layout_image_group);

                                // 标题
                                title.setText(feedAd.getTitle());
                                // 描述
                                text.setText(feedAd.getDescription());
                                // 广告来源logo
                                adLogo.setImageBitmap(feedAd.getAdLogo());
                                // Images load only when at least three are supplied, and then each
                                // one is skipped on its own if it is null or invalid; with fewer
                                // than three, all three image views stay empty.
                                if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                    TTImage ttImage1 = feedAd.getImageList().get(0);
                                    TTImage ttImage2 = feedAd.getImageList().get(1);
                                    TTImage ttImage3 = feedAd.getImageList().get(2);
                                    // 加载图片
                                    if (ttImage1 != null && ttImage1.isValid()) {
                                        com.bumptech.glide.Glide.with(getActivity()).load(ttImage1.getImageUrl()).into(image1);
                                    }
                                    if (ttImage2 != null && ttImage2.isValid()) {
                                        com.bumptech.glide.Glide.with(getActivity()).load(ttImage2.getImageUrl()).into(image2);
                                    }
                                    if (ttImage3 != null && ttImage3.isValid()) {
                                        com.bumptech.glide.Glide.with(getActivity()).load(ttImage3.getImageUrl()).into(image3);
                                    }
                                }
                                // 设置尺寸
                                applyAspectRatio(layout);

                                registerInteraction(adItem, feedAd, listener);
                            }
                            break;
                        // Both modes fall through to the same large-picture layout.
                        case IMAGE_MODE_LARGE_PIC:
                        case IMAGE_MODE_LARGE_PIC_ALT:
                            adItem = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_pic, null);
                            {
                                TextView title = adItem.findViewById(R.id.tv_listitem_ad_title);
                                TextView desc = adItem.findViewById(R.id.tv_listitem_ad_desc);
                                ImageView imageView = adItem.findViewById(R.id.iv_listitem_image);
                                ImageView adLogo = adItem.findViewById(R.id.adDefaultIcon);
                                // 设置尺寸
                                applyAspectRatio(imageView);
                                // 添加广告视图
                                group.addView(adItem);
                                // 标题
                                title.setText(feedAd.getTitle());
                                // 正文
                                desc.setText(feedAd.getDescription());
                                // 广告来源logo
                                adLogo.setImageBitmap(feedAd.getAdLogo());
                                // 获取广告图片
                                if (feedAd.getImageList() != null && !feedAd.getImageList().isEmpty()) {
                                    // Only the first image is shown, even when the list holds
                                    // more.
                                    TTImage image = feedAd.getImageList().get(0);
                                    if (image != null && image.isValid()) {
                                        com.bumptech.glide.Glide.with(getActivity()).load(image.getImageUrl()).into(imageView);
                                    }
                                }
                                // 注册视图
                                registerInteraction(adItem, feedAd, listener);
                            }
                            break;

                        case IMAGE_MODE_LARGE_VIDEO:
                            adItem = LayoutInflater.from(getActivity()).inflate(R.layout.qfq_listitem_ad_large_video, null);
                            {
                                TextView textTitle = adItem.findViewById(R.id.tv_listitem_ad_title);
                                TextView textDesc = adItem.findViewById(R.id.tv_listitem_ad_desc);
                                ImageView imageIcon =adItem.findViewById(R.id.adDefaultIcon);
                                // 容纳视频的播放器
                                FrameLayout videoContainer = adItem.findViewById(R.id.iv_listitem_video);
                                // 设置宽高比
                                applyAspectRatio(videoContainer);
                                // 添加广告视图
                                group.addView(adItem);

                                // 标题
                                textTitle.setText(feedAd.getTitle());
                                // 正文
                                textDesc.setText(feedAd.getDescription());
                                // 广告来源logo
                                imageIcon.setImageBitmap(feedAd.getAdLogo());
                                // 播放器监听
                                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                    @Override
                                    public void onVideoLoad(TTFeedAd ad) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}), "");
                                    }

                                    @Override
                                    public void onVideoError(int errorCode, int extraCode) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}));
                                    }

                                    @Override
                                    public void onVideoAdStartPlay(TTFeedAd ad) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}), "");
                                    }

                                    @Override
                                    public void onVideoAdPaused(TTFeedAd ad) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}), "");
                                    }

                                    @Override
                                    public void onVideoAdComplete(TTFeedAd ad) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}), "");
                                    }

                                    @Override
                                    public void onVideoAdContinuePlay(TTFeedAd ad) {
                                        reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                                                ByteText.decode(new byte[]{}, new byte[]{}), "");
                                    }

                                    @Override
                                    public void onProgressUpdate(long current, long total) {
                                    }
                                });

                                View videoView = feedAd.getAdView();
                                // A view can have only one parent, so the SDK's video view is
                                // attached only when it is still detached; otherwise the container
                                // stays empty.
                                if (videoView != null && videoView.getParent() == null) {
                                    videoContainer.removeAllViews();
                                    videoContainer.addView(videoView);
                                }

                                // 注册视图
                                registerInteraction(adItem, feedAd, listener);
                            }
                            break;
                        // Unknown modes add no view and are not reported through reportFailure,
                        // only through the listener.
                        default:
                            listener.onError(500, "unsupported image mode " + feedAd.getImageMode());
                            break;
                    }
                } else {
                    // A null or empty result is only reported; the listener gets no callback in
                    // this branch.
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                            ByteText.decode(new byte[]{}, new byte[]{}),
                            ByteText.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * The SDK renders express ads itself; ExpressLoadListener receives the result and later adds
     * the rendered view to group.
     */
    private void loadExpressAd(ViewGroup group, NativeAdController.NativeAdListener listener) {
        AdSlot slot = buildAdSlot(adUnit, getAdConfig().getAdId());
        // 请求广告
        adNative.loadNativeExpressAd(slot, new ExpressLoadListener(this, listener, group));
    }

    /**
     * 宽度取广告宽度，按16:9计算高度
     */
    private void applyAspectRatio(View view) {
        // The view must already have layout params, which views inflated from a layout get from
        // their XML. For an ad width of 1080 px, the height is (int) (1080 / 1.78) = 606.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = adUnit.getAdWidth();
        // 按16:9计算高度
        lp.height = (int) (lp.width / 1.78);
        view.setLayoutParams(lp);
    }

    /**
     * 构建adslot
     */
    private AdSlot buildAdSlot(AdRequest unit, String codeId) {
        // Asks for a single ad with 640 x 320 images and deep links enabled.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                // 图片要求640 * 320
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true);

        // 如果是模板，需要告诉模板容器大小
        if (getAdConfig().getRenderType() == 1) {
            // Only express requests give a container size: the ad width is passed through
            // ScreenUtil.pxToDp before use, and the height is passed as 0.
            int pxWidth = app.device2.ScreenUtil.pxToDp(getActivity(), unit.getAdWidth());
            builder.setExpressViewAcceptedSize(pxWidth, 0);
        }
        return builder.build();
    }

    /**
     * 注册广告交互
     */
    private void registerInteraction(View view, TTNativeAd ad, final NativeAdController.NativeAdListener listener) {
        // The whole ad item is registered both as the click view and as the creative-click view.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        // 注册广告到交互容器
        ad.registerViewForInteraction((ViewGroup) view, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A click with a null ad is neither reported nor forwarded to the listener.
                if (ad != null) {
                    reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                            ByteText.decode(new byte[]{}, new byte[]{}), "");
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                        ByteText.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                reportFailure(ByteText.decode(new byte[]{}, new byte[]{}),
                        ByteText.decode(new byte[]{}, new byte[]{}), "");
                // The listener is told about the show before the channel is logged with 0.
                listener.onAdShow();
                logError(getAdConfig().getChannel(), 0);
            }
        });
        // Download-type ads get the activity so that the SDK can start the app download from it.
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // 下载类广告需要设置activity
            ad.setActivityForDownloadApp(getActivity());
        }
    }

}
