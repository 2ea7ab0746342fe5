/*
 * Binds a non-express native feed ad into a caller-supplied container. It picks a layout from the
 * ad's image mode, finds that layout's child views by string-resource tags, and registers them
 * with the ad SDK. bindNativeAd chooses the layout, and inflateAdLayout reuses, wraps or inflates
 * the tagged item view, then returns the tag it settled on. One of three per-format binders
 * collects the child views into a holder and builds a GMViewBinder from their ids. All three
 * binders end in bindAdData, which wires the dislike button, registers click and creative views,
 * and then fills the text, icon and action-button label.
 */
package ads.reward;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import client.core.home.R.layout;
import client.core.home.R.string;
import client.core.home.SdkApplication;

import app.home.feed.ImageLoadHelper;

import app.util3.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告视图绑定工具类
 *
 * 支持的广告形式：小图、大图、竖图、组图（3张）、视频
 *
 */
public class NativeAdBinder {

    /**
     * 绑定信息流广告
     *
     * @param activity   页面
     * @param viewId     动态布局 R.layout.* id
     * @param container  广告容器
     * @param nativeAd   广告数据
     * @param feedCallback  广告交互回调
     */
    public static void bindNativeAd(Activity activity, int viewId, ViewGroup container, GMNativeAd nativeAd,
                                    QfqAdLoader.QfqFeedCallback feedCallback) {
        // A null ad, a null container or an express ad returns at once, and nothing in the
        // container is touched.
        if (nativeAd == null || nativeAd.isExpressAd() || container == null) {
            return;
        }
        // The image mode selects both the layout and the binder. Modes 2, 3 and 16 share the
        // single-image binder with different layouts, 5 and 15 both go to the video binder, and 4
        // goes to the three-image binder. inflateAdLayout runs first so the tagged item exists
        // before the binder looks it up. The binder then searches for the tag that inflateAdLayout
        // returns, not the one requested.
        switch (nativeAd.getAdImageMode()) {
            case 2:
                int tagId = inflateAdLayout(activity, container, string.qfq_tag_gm_native_type_small, layout.qfq_ad_small_pic);
                bindSingleImage(activity, viewId, container, tagId, nativeAd, feedCallback);
                break;
            case 3:
                bindSingleImage(activity, viewId, container,
                        inflateAdLayout(activity, container, string.qfq_tag_gm_native_type_large, layout.qfq_ad_large_pic), nativeAd, feedCallback);
                break;
            case 5:
            case 15:
                bindVideoLayout(activity, viewId, container,
                        inflateAdLayout(activity, container, string.qfq_tag_gm_native_type_video, layout.qfq_ad_large_video), nativeAd, feedCallback);
                break;
            case 4:
                bindGroupImages(activity, viewId, container,
                        inflateAdLayout(activity, container, string.qfq_tag_gm_native_type_group, layout.qfq_ad_group_pic), nativeAd, feedCallback);
                break;
            case 16:
                bindSingleImage(activity, viewId, container,
                        inflateAdLayout(activity, container, string.qfq_tag_gm_native_type_vertical, layout.qfq_ad_vertical_pic), nativeAd, feedCallback);
                break;
            // Any other mode binds nothing and leaves the container's existing children as they
            // are.
            default:
                break;
        }
    }

    /**
     * Returns the string-resource id of the tag under which the item view now sits. A view tagged
     * with the shared all tag takes priority over the mode-specific one, so a host layout that
     * provides one combined view is reused for every mode. The per-format binders then hide the
     * sections that mode does not use.
     */
    private static int inflateAdLayout(Activity activity, ViewGroup container, int tag, int adLayout) {
        View adItem = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_type_all));
        if (adItem != null) {
            tag = string.qfq_tag_gm_native_type_all;
        } else {
            adItem = container.findViewWithTag(SdkApplication.instance.getResources().getString(tag));
        }
        // With no tagged view found, the container is cleared and the format's own layout is
        // inflated. The container supplies layout params, but the view is attached through
        // addView, so later tag lookups search this fresh view.
        if (adItem == null) {
            container.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(SdkApplication.instance);
            View addView = inflater.inflate(adLayout, container, false);
            container.addView(addView);
        } else {
            // 把已有视图包在 TTNativeAdView 中
            if (!(adItem instanceof TTNativeAdView)) {
                // The tagged view moves into a new TTNativeAdView that takes over its tag.
                // Clearing the inner view's tag leaves a single match for later findViewWithTag
                // calls. The wrapper is added at the end of the container, after any other
                // children, and the view is made visible in case an earlier dislike or layout had
                // hidden it.
                container.removeView(adItem);
                adItem.setVisibility(View.VISIBLE);
                adItem.setTag(null);
                TTNativeAdView adView = new TTNativeAdView(activity);
                adView.addView(adItem);
                adView.setTag(SdkApplication.instance.getResources().getString(tag));
                container.addView(adView);
            }
        }
        // For example, if the container already holds a view tagged all and the ad is mode 4, the
        // group layout is never inflated and the all tag id is returned. bindGroupImages then
        // compares against that id to decide whether to reveal its group section.
        return tag;
    }

    /**
     * Binds the small, large and vertical picture modes. root is the outer container from
     * bindNativeAd, and adItemId is the tag returned by inflateAdLayout, used to find the item
     * view inside root.
     */
    private static void bindSingleImage(Activity activity, int viewId, @NonNull View root, int adItemId, @NonNull GMNativeAd nativeAd,
                                        QfqAdLoader.QfqFeedCallback feedCallback) {

        SmallPicViewHolder smallAdItemHolder = new SmallPicViewHolder();
        View container = root.findViewWithTag(SdkApplication.instance.getResources().getString(adItemId));
        smallAdItemHolder.titleView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));

        smallAdItemHolder.sourceView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        smallAdItemHolder.descriptionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        smallAdItemHolder.mainImage = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        smallAdItemHolder.iconView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        smallAdItemHolder.callToActionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        smallAdItemHolder.logoView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));
        smallAdItemHolder.dislikeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        // In a combined layout the group-image and video sections exist too; they are hidden so
        // only the single image shows.
        View contentContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }

        View videoContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        // 构造 render view
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);
        // The builder takes viewId as its layout id and receives only the ids of views that were
        // found. A layout without, say, a source label simply leaves that slot unset.
        if (smallAdItemHolder.titleView != null) {
            builder.titleId(smallAdItemHolder.titleView.getId());
        }

        if (smallAdItemHolder.sourceView != null) {
            builder.sourceId(smallAdItemHolder.sourceView.getId());
        }

        if (smallAdItemHolder.descriptionView != null) {
            builder.descriptionTextId(smallAdItemHolder.descriptionView.getId());
        }

        // The main image is forced visible because the video and group binders hide it when they
        // bind the same combined layout.
        if (smallAdItemHolder.mainImage != null) {
            smallAdItemHolder.mainImage.setVisibility(View.VISIBLE);
            builder.mainImageId(smallAdItemHolder.mainImage.getId());
        }

        if (smallAdItemHolder.callToActionView != null) {
            builder.callToActionId(smallAdItemHolder.callToActionView.getId());
        }

        if (smallAdItemHolder.iconView != null) {
            builder.iconImageId(smallAdItemHolder.iconView.getId());
        }

        // The logo holder is emptied and raised above its siblings before its id is handed over.
        // Logos from an earlier bind therefore do not pile up, and the new one draws on top.
        if (smallAdItemHolder.logoView != null) {
            smallAdItemHolder.logoView.removeAllViews();
            smallAdItemHolder.logoView.bringToFront();
            builder.logoLayoutId(smallAdItemHolder.logoView.getId());
        }

        smallAdItemHolder.viewBinder = builder.build();

        // Registration and text filling happen before the main image load, which runs only when
        // the ad's image URL is non-null.
        bindAdData(activity, root, adItemId, smallAdItemHolder, nativeAd, smallAdItemHolder.viewBinder, feedCallback);

        if (nativeAd.getImageUrl() != null) {
            ImageLoadHelper.loadImage(activity, nativeAd.getImageUrl(), smallAdItemHolder.mainImage);
        }
    }

    /**
     * Binds the video modes 5 and 15. It hides the picture and group sections first, then makes
     * sure a media view exists before collecting the child views.
     */
    private static void bindVideoLayout(Activity activity, int viewId, @NonNull View root, int adItemId, @NonNull GMNativeAd nativeAd,
                                        QfqAdLoader.QfqFeedCallback feedCallback) {
        VideoViewHolder videoAdItemHolder = new VideoViewHolder();
        View container = root.findViewWithTag(SdkApplication.instance.getResources().getString(adItemId));

        View imageContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (imageContainer != null) {
            imageContainer.setVisibility(View.GONE);
        }

        View contentContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
        if (contentContainer != null) {
            contentContainer.setVisibility(View.GONE);
        }

        // Only the combined layout is checked for a missing video view. In that case a TTMediaView
        // is inflated into the view tagged as main content.
        if (string.qfq_tag_gm_native_type_all == adItemId) {
            View videoView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
            if (videoView == null) {
                // 在内容区域添加视频播放视图
                ViewGroup contentLayout = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_main_content));
                TTMediaView mediaView = (TTMediaView) LayoutInflater.from(SdkApplication.instance).inflate(layout.qfq_ad_tt_video,
                        contentLayout,
                        false);
                // Height is half of the screen width minus 76dp, and width fills the parent. For a
                // 1080px-wide screen at density 3, 76dp is 228px, giving (1080 - 228) / 2 = 426px.
                // The params are adjusted only when the inflated view carries them.
                int videoHeight = (ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F)) / 2;
                ViewGroup.LayoutParams lp = mediaView.getLayoutParams();
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = videoHeight;
                    mediaView.setLayoutParams(lp);
                }
                contentLayout.addView(mediaView);
            }
        }

        videoAdItemHolder.titleView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));

        videoAdItemHolder.sourceView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        videoAdItemHolder.descriptionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        videoAdItemHolder.iconView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        videoAdItemHolder.callToActionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        videoAdItemHolder.logoView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));

        // The video view is looked up after the optional insertion above, so it picks up either a
        // media view added there or one already present in the layout.
        videoAdItemHolder.mediaView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));

        videoAdItemHolder.dislikeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        // 构造 render view
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);

        if (videoAdItemHolder.titleView != null) {
            builder.titleId(videoAdItemHolder.titleView.getId());
        }

        if (videoAdItemHolder.sourceView != null) {
            builder.sourceId(videoAdItemHolder.sourceView.getId());
        }

        if (videoAdItemHolder.descriptionView != null) {
            builder.descriptionTextId(videoAdItemHolder.descriptionView.getId());
        }

        // The media view is made visible because the other binders hide the video section in a
        // combined layout; its id goes in through mediaViewIdId.
        if (videoAdItemHolder.mediaView != null) {
            videoAdItemHolder.mediaView.setVisibility(View.VISIBLE);
            builder.mediaViewIdId(videoAdItemHolder.mediaView.getId());
        }

        if (videoAdItemHolder.callToActionView != null) {
            builder.callToActionId(videoAdItemHolder.callToActionView.getId());
        }

        if (videoAdItemHolder.iconView != null) {
            builder.iconImageId(videoAdItemHolder.iconView.getId());
        }

        if (videoAdItemHolder.logoView != null) {
            videoAdItemHolder.logoView.removeAllViews();
            videoAdItemHolder.logoView.bringToFront();
            builder.logoLayoutId(videoAdItemHolder.logoView.getId());
        }

        // The binder built here goes straight to bindAdData; this path does not fill the holder's
        // viewBinder field.
        bindAdData(activity, root, adItemId, videoAdItemHolder, nativeAd, builder.build(), feedCallback);
    }

    /**
     * Binds the three-image mode 4. In the combined layout, the group section that the other
     * binders hide is shown again.
     */
    private static void bindGroupImages(Activity activity, int viewId, @NonNull View root, int adItemId, @NonNull GMNativeAd nativeAd,
                                        QfqAdLoader.QfqFeedCallback adCallback) {

        GroupPicViewHolder groupAd3ViewHolder = new GroupPicViewHolder();
        View container = root.findViewWithTag(SdkApplication.instance.getResources().getString(adItemId));
        if (string.qfq_tag_gm_native_type_all == adItemId) {
            View groupContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_content));
            groupContainer.setVisibility(View.VISIBLE);
        }

        // The single main image and the video section are hidden so only the three group images
        // appear.
        View image = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_mainImage));
        if (image != null) {
            image.setVisibility(View.GONE);
        }

        View videoContainer = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_video));
        if (videoContainer != null) {
            videoContainer.setVisibility(View.GONE);
        }

        groupAd3ViewHolder.titleView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_title));

        groupAd3ViewHolder.sourceView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_source));
        groupAd3ViewHolder.descriptionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_descriptionText));
        groupAd3ViewHolder.iconView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_iconImage));
        groupAd3ViewHolder.callToActionView =
                container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_callToAction));
        groupAd3ViewHolder.logoView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_logo));

        groupAd3ViewHolder.groupImage1 = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image1));
        groupAd3ViewHolder.groupImage2 = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image2));
        groupAd3ViewHolder.groupImage3 = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_group_image3));


        groupAd3ViewHolder.dislikeView = container.findViewWithTag(SdkApplication.instance.getResources().getString(string.qfq_tag_gm_native_dislike));

        // 构造 render view
        GMViewBinder.Builder builder = new GMViewBinder.Builder(viewId);

        if (groupAd3ViewHolder.titleView != null) {
            builder.titleId(groupAd3ViewHolder.titleView.getId());
        }

        if (groupAd3ViewHolder.sourceView != null) {
            builder.sourceId(groupAd3ViewHolder.sourceView.getId());
        }

        if (groupAd3ViewHolder.descriptionView != null) {
            builder.descriptionTextId(groupAd3ViewHolder.descriptionView.getId());
        }

        // The first group image also fills the main image slot, so the SDK gets a main image id
        // even though this format has no separate one.
        if (groupAd3ViewHolder.groupImage1 != null) {
            builder.mainImageId(groupAd3ViewHolder.groupImage1.getId());
        }

        if (groupAd3ViewHolder.callToActionView != null) {
            builder.callToActionId(groupAd3ViewHolder.callToActionView.getId());
        }

        if (groupAd3ViewHolder.iconView != null) {
            builder.iconImageId(groupAd3ViewHolder.iconView.getId());
        }

        if (groupAd3ViewHolder.logoView != null) {
            groupAd3ViewHolder.logoView.removeAllViews();
            groupAd3ViewHolder.logoView.bringToFront();
            builder.logoLayoutId(groupAd3ViewHolder.logoView.getId());
        }
        if (groupAd3ViewHolder.groupImage1 != null) {
            builder.groupImage1Id(groupAd3ViewHolder.groupImage1.getId());
        }

        if (groupAd3ViewHolder.groupImage2 != null) {
            builder.groupImage2Id(groupAd3ViewHolder.groupImage2.getId());
        }

        if (groupAd3ViewHolder.groupImage3 != null) {
            builder.groupImage3Id(groupAd3ViewHolder.groupImage3.getId());
        }

        groupAd3ViewHolder.viewBinder = builder.build();

        bindAdData(activity, root, adItemId, groupAd3ViewHolder, nativeAd, groupAd3ViewHolder.viewBinder, adCallback);

        // Images load only when the list holds at least three URLs; with two, none of the three
        // views gets an image here. Only the first three entries are used, and a null URL skips
        // just its own view.
        if (nativeAd.getImageList() != null && nativeAd.getImageList().size() >= 3) {
            String imageUrl1 = nativeAd.getImageList().get(0);
            String imageUrl2 = nativeAd.getImageList().get(1);
            String imageUrl3 = nativeAd.getImageList().get(2);

            if (imageUrl1 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl1, groupAd3ViewHolder.groupImage1);
            }

            if (imageUrl2 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl2, groupAd3ViewHolder.groupImage2);
            }

            if (imageUrl3 != null) {
                ImageLoadHelper.loadImage(activity, imageUrl3, groupAd3ViewHolder.groupImage3);
            }
        }
    }

    /**
     * Shared final step for all three binders. container is the outer root from bindNativeAd,
     * while adItemId locates the item view inside it that gets registered. adItem supplies the
     * child views, and its concrete subclass decides which media views join the click list.
     */
    private static void bindAdData(Activity activity, View container, int adItemId, AdViewHolder adItem,
                                   GMNativeAd nativeAd, GMViewBinder viewBinder, QfqAdLoader.QfqFeedCallback adCallback) {
        // The dislike dialog is fetched once per bind, before any click. The button is shown only
        // when the ad supports dislike and the layout has one, and it is hidden when the ad does
        // not support dislike.
        if (nativeAd.hasDislike()) {
            if (adItem.dislikeView != null) {
                GMAdDislike gmAdDislike = nativeAd.getDislikeDialog(activity);
                adItem.dislikeView.setVisibility(View.VISIBLE);
                adItem.dislikeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (gmAdDislike != null) {
                            gmAdDislike.showDislikeDialog();
                            // The callback is attached right after the dialog is shown, on every
                            // click, replacing the one set by a previous click.
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onShow() {

                                }

                                @Override
                                public void onSelected(int rePosition, String value) {
                                    // Choosing a reason hides the whole outer container, not only
                                    // the item view. The caller hears about it through onDislike
                                    // only when its callback is the native-feed subtype; other
                                    // callbacks and a null callback get no notice.
                                    if (container != null) {
                                        container.setVisibility(View.GONE);
                                    }

                                    if (adCallback != null && adCallback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                                        ((QfqAdLoader.QfqNativeFeedCallback) adCallback).onDislike();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onRefuse() {

                                }
                            });
                        }
                    }
                });
            }
        } else {
            if (adItem.dislikeView != null) {
                adItem.dislikeView.setVisibility(View.GONE);
            }
        }

        // Click views are the root container plus title and description, the source and icon when
        // present, and the format's media. That media is the main image, the media view or all
        // three group images, chosen by the holder's subclass.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(container);
        if (adItem.sourceView != null) {
            clickViews.add(adItem.sourceView);
        }
        clickViews.add(adItem.titleView);
        clickViews.add(adItem.descriptionView);
        if (adItem.iconView != null) {
            clickViews.add(adItem.iconView);
        }
        if (adItem instanceof SmallPicViewHolder) {
            clickViews.add(((SmallPicViewHolder) adItem).mainImage);
        } else if (adItem instanceof VideoViewHolder) {
            clickViews.add(((VideoViewHolder) adItem).mediaView);
        } else if (adItem instanceof GroupPicViewHolder) {
            GroupPicViewHolder groupAd3 = (GroupPicViewHolder) adItem;
            clickViews.add(groupAd3.groupImage1);
            clickViews.add(groupAd3.groupImage2);
            clickViews.add(groupAd3.groupImage3);
        }

        // creativeViewList 只包含行动按钮
        List<View> creativeViewList = new ArrayList<>();
        // Only the call-to-action view goes into the creative list, which registerView receives
        // separately from the ordinary click views.
        creativeViewList.add(adItem.callToActionView);

        // The item view is found by the same tag the binder used, made visible in case it was
        // hidden, and cast to ViewGroup for registration.
        View itemView = container.findViewWithTag(SdkApplication.instance.getResources().getString(adItemId));
        itemView.setVisibility(View.VISIBLE);
        nativeAd.registerView((ViewGroup) itemView, clickViews, creativeViewList, viewBinder);

        // Text is filled after registerView. The source label falls back to a fixed string when
        // the ad's source is null or empty.
        if (adItem.titleView != null) {
            adItem.titleView.setText(nativeAd.getTitle());
        }

        if (adItem.descriptionView != null) {
            adItem.descriptionView.setText(nativeAd.getDescription());
        }

        if (adItem.sourceView != null) {
            adItem.sourceView.setText(TextUtils.isEmpty(nativeAd.getSource()) ? "广告来源" : nativeAd.getSource());
        }

        // The icon loads only for a non-null URL.
        String iconUrl = nativeAd.getIconUrl();
        if (iconUrl != null) {
            ImageLoadHelper.loadImage(activity, iconUrl, adItem.iconView);
        }

        if (adItem.callToActionView != null) {
            // The interaction type sets the button label. Type 4 uses the ad's action text or one
            // fallback label, 2 and 3 use it or a second fallback, 5 always shows a fixed label
            // and ignores the action text, and any other type hides the button. Button is tested
            // before TextView, but since Button extends TextView both branches set the same text.
            int interactionType = nativeAd.getInteractionType();
            switch (interactionType) {
                case 4:
                    adItem.callToActionView.setVisibility(View.VISIBLE);
                    if (adItem.callToActionView instanceof Button) {
                        ((Button) adItem.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    } else if (adItem.callToActionView instanceof TextView) {
                        ((TextView) adItem.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "立即下载" : nativeAd.getActionText());
                    }
                    break;
                case 2:
                case 3:
                    adItem.callToActionView.setVisibility(View.VISIBLE);
                    if (adItem.callToActionView instanceof Button) {
                        ((Button) adItem.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    } else if (adItem.callToActionView instanceof TextView) {
                        ((TextView) adItem.callToActionView).setText(TextUtils.isEmpty(nativeAd.getActionText()) ? "查看详情" : nativeAd.getActionText());
                    }
                    break;
                case 5:
                    adItem.callToActionView.setVisibility(View.VISIBLE);
                    if (adItem.callToActionView instanceof Button) {
                        ((Button) adItem.callToActionView).setText("立即拨打");
                    } else if (adItem.callToActionView instanceof TextView) {
                        ((TextView) adItem.callToActionView).setText("立即拨打");
                    }
                    break;
                default:
                    adItem.callToActionView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Holds the child views found by tag for one bind; a field stays null when the layout has no
     * matching tag. The private constructors mean only NativeAdBinder can create holders.
     */
    public static class AdViewHolder {
        public TextView titleView;
        public TextView sourceView;
        public TextView descriptionView;
        public View callToActionView;
        public ImageView iconView;
        public ViewGroup logoView;
        public View dislikeView;
        /**
         * Set by the single-image and three-image binders after building; the video binder does
         * not set it.
         */
        public GMViewBinder viewBinder;

        private AdViewHolder() {}
    }

    /**
     * Adds the video container, which bindAdData registers as a click view.
     */
    public static class VideoViewHolder extends AdViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {}
    }

    /**
     * Adds the single main image used by the small, large and vertical modes; bindAdData registers
     * it as a click view.
     */
    public static class SmallPicViewHolder extends AdViewHolder {
        public ImageView mainImage;

        private SmallPicViewHolder() {}
    }

    /**
     * Adds the three group image slots, which are all click views; the first also serves as the
     * main image id.
     */
    public static class GroupPicViewHolder extends AdViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage2;
        public ImageView groupImage3;

        private GroupPicViewHolder() {}
    }
}
