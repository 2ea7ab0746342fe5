/*
 * Renders a RecyclerView list of daily missions that grant feed, and handles taps on each row's
 * button. Each row's count, ad icon, progress, text, background and pulsing animation come from
 * the mission's type (1 to 6), its status (1, 2 or 3) and its remaining freeze seconds. These
 * rules run in both the full bind and the partial bind keyed by the button-background payload. A
 * tap either calls back to the host, claims directly, or plays a rewarded video through the login
 * platform and then claims with the ad token. A successful claim rewrites that mission's status,
 * freeze time and button text in the shared list, refreshes its row and informs the
 * MissionCallback.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import app.util3.AdCacheUtil;
import app.ads.callback.AdCallbacks;
import app.ads.callback.VideoCallbacks;
import app.device2.AdLoader;
import adrequest.AdRequestBuilder;
import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import app.game.AppContext;
import app.platform.sdk.ServiceManager;
import app.reward.FeedConfig;
import app.common.AppUtils;
import app.common.TimeFormatter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 任务列表适配器
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    // ==================== 常量定义 ====================
    
    /** 首次看广告的标志key */
    private static final String KEY_FIRST_LOAD_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";
    
    // ==================== 成员变量 ====================
    
    private Activity activity;
    
    /** 引导标志，为true时点击任务会发送引导结束事件 */
    private boolean guideEnded = false;
    
    /** 传给领取结果提示弹窗的标志，引导中点击看广告任务时置为true */
    private boolean shouldShowResultTip = false;
    
    /** Fragment管理器 */
    private FragmentManager fragmentManager;
    
    /** 任务列表数据 */
    private List<MissionBean.DaymissionlistBean> missionList;
    
    /** 任务回调接口 */
    private MissionCallback listener;
    
    /** 正在播放视频广告标志 */
    private boolean isPlayingVideoAd = false;
    
    /** 领取结果提示弹窗 */
    private FeedTipDialogFragment feedTipDialogFragment;
    
    /** 喂料中loading弹窗 */
    private FeedLoadingDialogFragment feedLoadingDialogFragment;

    /**
     * 构造函数
     * @param activity Activity上下文
     * @param fragmentManager Fragment管理器
     */
    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        // The activity is kept for resources, ad requests and animation loading; the fragment
        // manager is used to show the loading and result tip dialogs.
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        // Preloads a video ad under the same code id that a normal type 3 tap later passes to
        // requestReward, so the request starts as soon as the adapter is built.
        AdCacheUtil.loadVideoAd(activity, "chicken_getfoddernow_reward");
    }

    /**
     * 任务点击事件处理
     * @param mItem 任务数据
     * @param pos 列表位置
     * @param holder ViewHolder引用
     */
    private void setOnButtonClickListener(MissionBean.DaymissionlistBean mItem, int pos, MissionViewHolder holder) {
        // Status 3 means the mission is used up for today. The tap only shows a toast and, when
        // guideEnded is true, posts LAST_GUIDE_END on the default EventBus before returning.
        if (mItem.getStatus() == 3) {
            ToastUtils.showShort("今日已领完");
            if (guideEnded) {
                EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
            }
            return;
        }
        // A positive freeze time blocks every mission type. The toast shows the remaining time
        // from formatDurationWithUnit with its newlines stripped so it reads as one line.
        if (mItem.getFreezeseconds() > 0) {
            if (guideEnded) {
                EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
            }
            String countdownText = TimeFormatter.formatDurationWithUnit(mItem.getFreezeseconds());
            if (!StringUtils.isEmpty(countdownText)) {
                ToastUtils.showShort(countdownText.replaceAll("\n", ""));
            }
            return;
        }
        // Types 1 and 2 ask the host via onRedeemRequired at status 1, claim without an ad at
        // status 2, and do nothing otherwise. Type 3 plays an ad and type 4 claims directly. Type
        // 5 plays an ad only at status 2, and type 6 plays an ad once its timer has run out.
        switch (mItem.getType()) {
            case 1:
            case 2:
                if (mItem.getStatus() == 1) {
                    if (listener != null) {
                        listener.onRedeemRequired();
                    }
                    return;
                }
                if (mItem.getStatus() == 2) {
                    requestFeedDefault(pos, mItem, holder);
                }
                break;
            case 3:
                // Here guideEnded makes later result tip dialogs receive true through
                // setNeedShowResultTip. Nothing in this adapter sets the flag back to false, so
                // every later claim also passes true.
                if (guideEnded) {
                    shouldShowResultTip = true;
                }
                // 检查是否为首次看广告
                boolean isFirstAd = MMKV.defaultMMKV().decodeBool(KEY_FIRST_LOAD_TYPE_3_AD, true);
                if (isFirstAd) {
                    String sceneName = FeedConfig.getInstance().getSceneName();
                    boolean isHorizontal = FeedConfig.getInstance().fullscreenMode;
                    // If FeedConfig has no scene name, the first-ad path is dropped and the normal
                    // reward code id is used in portrait mode, without touching the flag.
                    if (!StringUtils.isEmpty(FeedConfig.getInstance().getSceneName())) {
                        loadAd(pos, mItem, holder, sceneName, true, isHorizontal);
                        return;
                    }
                }
                requestReward(pos, mItem, holder, "chicken_getfoddernow_reward");
                break;
            case 4:
                requestFeedDefault(pos, mItem, holder);
                break;
            case 5:
                // Status 2 on type 5 means the feeding target is reached, so the award is claimed
                // behind the after-feeding ad code id.
                if (mItem.getStatus() == 2) {
                    // 已喂n/m，可领m
                    requestReward(pos, mItem, holder, "chicken_getfodderafter_reward");
                    return;
                }
                if (mItem.getStatus() == 1 && mItem.getData() != null) {
                    // 计算还需喂几次
                    int needFeedCount = mItem.getData().getTotalcount() - mItem.getData().getCompeletcount();
                    if (needFeedCount > 0) {
                        ToastUtils.showShort("再喂" + needFeedCount + "份即可领取哦");
                    }
                }
                break;
            case 6:
                requestReward(pos, mItem, holder, "chicken_getfoddertime_reward");
                break;
            default:
                break;
        }
    }

    /**
     * 请求启动视频广告
     * @param pos 列表位置
     * @param mItem 任务数据
     * @param holder ViewHolder引用
     * @param codeId 广告位ID
     */
    private void requestReward(int pos, MissionBean.DaymissionlistBean mItem, MissionViewHolder holder, String codeId) {
        // Regular ad missions always use portrait mode and never touch the first-ad flag.
        loadAd(pos, mItem, holder, codeId, false, false);
    }

    /**
     * 加载视频广告的核心方法
     * @param pos 列表位置
     * @param mItem 任务数据
     * @param holder ViewHolder引用
     * @param codeId 广告位ID
     * @param shouldSetLoginStatus 是否为首次看广告
     * @param isHorizontal 是否为横屏视频广告
     */
    private void loadAd(int pos, MissionBean.DaymissionlistBean mItem, MissionViewHolder holder, String codeId, boolean shouldSetLoginStatus, boolean isHorizontal) {
        // An empty code id returns before the busy flag is set, so nothing is shown and no state
        // changes.
        if (StringUtils.isEmpty(codeId)) {
            return;
        }
        // isPlayingVideoAd blocks a second request while one is in flight, such as a quick tap on
        // another row. It is cleared in onResponse, or right away when no login platform exists.
        if (isPlayingVideoAd) {
            return;
        }
        isPlayingVideoAd = true;
        if (ServiceManager.getLoginPlatform() != null) {
            // The loading dialog stays up until onResponse dismisses it, whatever the outcome.
            showLoadingDialog();
            AdRequestBuilder builder = new AdRequestBuilder(activity);
            builder.setCodeId(codeId);
            builder.setFullscreen(isHorizontal);
            // The anonymous listener holds adToken itself. onVideoShow stores the token there, and
            // onResponse reads it later.
            ServiceManager.getLoginPlatform().loadVideo(builder, new AdCallbacks.VideoListener() {
                /** 广告token信息 */
                String adToken;
                
                @Override
                public void onResponse(boolean success, String token) {
                    // Dismisses the dialog only if it was actually added, since showLoadingDialog
                    // skips showing it when the fragment manager is destroyed.
                    if (feedLoadingDialogFragment != null) {
                        if (feedLoadingDialogFragment.isAdded()) {
                            feedLoadingDialogFragment.dismiss();
                        }
                    }
                    isPlayingVideoAd = false;
                    if (success) {
                        // Horizontal (fullscreen) ads use 5 and portrait ads use 4, both as the
                        // show-count key and as the displaySource sent with the claim. Only
                        // portrait ads report eCPM here.
                        int imgOrv = isHorizontal ? 5 : 4;
                        int ecpm = AdLoader.getShowCount(imgOrv);
                        String encryptedToken = null;
                        // adToken is set only if onVideoShow ran before this callback; otherwise
                        // null is sent as the encrypted token.
                        if (adToken != null) {
                            encryptedToken = QfqAESUtil.encrypt(adToken);
                        }
                        if (!isHorizontal) {
                            AppUtils.reportEcpm(token, ecpm, 4, encryptedToken);
                        }
                        // The claim carries the token handed to onResponse in clear, plus the
                        // token captured at show time in encrypted form.
                        requestFeed(pos, mItem, holder, token, ecpm, !isHorizontal ? 4 : 5, encryptedToken);
                        // 如果是首次看广告，需上报广告标识
                        if (shouldSetLoginStatus) {
                            // Only the first-ad path reports both tokens through setMemberFlag and
                            // then stores false in MMKV, so later type 3 taps go straight to
                            // requestReward.
                            ChickApi.getInstance().setMemberFlag(token, adToken);
                            MMKV.defaultMMKV().encode(KEY_FIRST_LOAD_TYPE_3_AD, false);
                        }
                    } else {
                        // The busy flag is already cleared above, so the user can tap again right
                        // after this toast.
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String token) {
                    adToken = token;
                }

                @Override
                public void onRewardVerify() {
                    VideoCallbacks.handleClick(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    VideoCallbacks.handleShow(this);
                }

                @Override
                public void onVideoSkip() {
                    VideoCallbacks.handleComplete(this);
                }
            });
        } else {
            // Without a login platform no ad can load, so the busy flag is released at once and
            // the tap does nothing visible.
            isPlayingVideoAd = false;
        }
    }

    /**
     * 获取列表项数量
     * @return 列表项数量
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows. setMissions ignores null, so once a non-null list is
        // set, the count always follows that list.
        return missionList == null ? 0 : missionList.size();
    }

    /**
     * 重置视图状态，清除动画
     * @param view 需要重置的视图
     */
    public void resetView(View view) {
        // Null views are ignored, so callers can pass a holder's button without checking it.
        if (view == null) {
            return;
        }
        // 清除按钮上的动画缩放效果
        if (view.getAnimation() != null) {
            // Cancelling, clearing and nulling the animation together stop the infinite pulse from
            // playScaleAnimation. The scale set by the touch listener is separate and is not reset
            // here.
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * ViewHolder附加到窗口时调用
     * @param holder ViewHolder
     */
    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // getAdapterPosition can be -1 while the list is changing, and missionList may still be
        // null. The catch turns such cases into a printed stack trace and leaves the row as it
        // was.
        try {
            MissionBean.DaymissionlistBean mItem = missionList.get(holder.getAdapterPosition());
            if (mItem != null) {
                // 根据任务类型和状态决定是否播放缩放动画
                if (mItem.getType() == 1 || mItem.getType() == 2 || mItem.getType() == 5) {
                    // Types 1, 2 and 5 pulse only while claimable at status 2; every other status
                    // stops the pulse.
                    if (mItem.getStatus() == 2) {
                        playScaleAnimation(holder);
                    } else {
                        resetView(holder.buttonLayout);
                    }
                } else if (mItem.getType() == 3 || mItem.getType() == 4 || mItem.getType() == 6) {
                    // Types 3, 4 and 6 pulse at any status except 3 unless frozen. This matches
                    // how the binds choose the active background for them.
                    if (mItem.getStatus() == 3 || mItem.getFreezeseconds() > 0) {
                        resetView(holder.buttonLayout);
                    } else {
                        playScaleAnimation(holder);
                    }
                } else {
                    resetView(holder.buttonLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定ViewHolder，展示数据
     * @param holder ViewHolder
     * @param position 列表位置
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // 基础数据绑定
        MissionBean.DaymissionlistBean mItem = missionList.get(position);
        // A null entry returns early, leaving the recycled row showing whatever it displayed last.
        if (mItem == null) {
            return;
        }
        // Visibility is reset first because a recycled holder may still be INVISIBLE from a row of
        // another type.
        holder.countView.setVisibility(View.VISIBLE);

        // 设置喂料数量显示
        if (mItem.getType() == 3) {
            // Types 3 and 4 format the count with a fixed 1. Types 5 and 6 use awardcount and keep
            // the old text when data is null.
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        }
        else if (mItem.getType() == 4) {
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
        }
        else if (mItem.getType() == 5 || mItem.getType() == 6) {
            if (mItem.getData() != null) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), mItem.getData().getAwardcount()));
            }
        }
        else {
            // INVISIBLE, not GONE, keeps the count's space, so the row layout matches rows that
            // show it.
            holder.countView.setVisibility(View.INVISIBLE);
        }

        // 控制广告图标显示
        if (mItem.getType() == 3 || mItem.getType() == 6) {
            // The ad icon shows only when a tap would start an ad: types 3 and 6 when neither used
            // up nor frozen, and type 5 only at status 2.
            if (mItem.getStatus() == 3 || mItem.getFreezeseconds() > 0) {
                holder.adIconView.setVisibility(View.GONE);
            }
            else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        }
        else if (mItem.getType() == 5) {
            if (mItem.getStatus() != 2) {
                holder.adIconView.setVisibility(View.GONE);
            }
            else {
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        }
        else {
            holder.adIconView.setVisibility(View.GONE);
        }

        // 可领x份特殊处理
        if (mItem.getType() == 5 && (mItem.getStatus() == 2 || mItem.getStatus() == 3)) {
            // The title is written into the bean itself, so partial rebinds that read getTitle
            // show it too. For example, awardcount 10 gives 可领10份.
            if (mItem.getData() != null) {
                mItem.setTitle("可领" + mItem.getData().getAwardcount() + "份");
            }
        }

        // 设置图标、标题、提示、按钮文字等
        if (mItem.getResIcon() != 0) holder.iconView.setImageResource(mItem.getResIcon());
        if (!StringUtils.isEmpty(mItem.getTitle())) {
            holder.titleView.setText(mItem.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(mItem.getTips())) {
            holder.tipsView.setText(mItem.getTips());
        } else {
            holder.tipsView.setText("");
        }

        // 进度条重置
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        // The label margin goes back to 5dp before any async update, so a recycled row does not
        // keep a margin computed for another row's progress.
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(layoutParams);
        // 进度条和tips显示控制
        if (mItem.getType() == 2 || mItem.getType() == 5) {
            // Types 2 and 5 show the progress group in place of the tips line.
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (mItem.getData() != null) {
                // Max is set before progress because ProgressBar clamps progress to the current
                // max, which may be left over from another row.
                holder.progressBar.setMax(mItem.getData().getTotalcount());
                holder.progressBar.setProgress(mItem.getData().getCompeletcount());
                String result = "";
                // A zero total skips the percent label to avoid dividing by zero; the label keeps
                // its old text.
                if (mItem.getData().getTotalcount() != 0) {
                    BigDecimal completeCount = new BigDecimal(mItem.getData().getCompeletcount());
                    BigDecimal totalCount = new BigDecimal(mItem.getData().getTotalcount());
                    // Worked example: 1 of 3 divides to 0.33 at two decimals, times 10 twice gives
                    // 33.00, and rounding to 0 places gives "33". 2 of 3 gives 67. The two-decimal
                    // division means only whole percents appear.
                    result = completeCount
                            .divide(totalCount, 2, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.TEN) // 乘以10
                            .multiply(BigDecimal.TEN) // 再乘以10
                            .setScale(0, RoundingMode.HALF_UP)
                            .toPlainString();
                    holder.currentProgressView.setText(result + "%");

                    String FinalResult = result;
                    // Widths are 0 before layout, so the bar width is read in a post, and the
                    // label width in a nested post after its new text is laid out.
                    holder.progressBar.post(() -> {
                        final int width = holder.progressBar.getWidth();
                        String s = "getWidth--->" + width;
                        holder.currentProgressView.post(() -> {
                            int progressWidth = holder.currentProgressView.getWidth();
                            String s1 = "tv_current_progressWidth--->" + progressWidth;
                            // The label is moved so its right edge sits 5dp left of the filled
                            // end. Example: a 600px bar at 33% gives 198, minus an 80px label
                            // gives 118, minus 5dp (15px at 3x density) gives 103. If the value
                            // would not exceed 5dp, the reset margin stays.
                            int leftMargin = width * Integer.parseInt(FinalResult) / 100;
                            leftMargin -= progressWidth;
                            if (leftMargin - SizeUtils.dp2px(5) > 0) {
                                leftMargin -= SizeUtils.dp2px(5);
                                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                layoutParams2.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(layoutParams2);
                            }
                        });
                    });

                }
                // An awardcount of 0 or less shows a fixed x10; otherwise, for example, 3 shows
                // x3.
                if (mItem.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + mItem.getData().getAwardcount());
                }
            }
            // Only type 2 keeps the award text. Type 5 clears it, and its awardcount appears in
            // the count view instead.
            if (mItem.getType() != 2) {
                holder.awardCountView.setText("");
            }
        } else {
            // Other types hide the progress group but keep its space, and bring the tips line
            // back.
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }

        // 定时奖励副标题高亮
        if (mItem.getType() == 6) {
            if (mItem.getData() != null) {
                int awardCount = mItem.getData().getAwardcount();
                // The prefix 倒计时结束可立领 has 8 characters, so a span starting at index 8 covers just
                // the number. With awardcount 12, characters 8 to 10 are colored, which is the
                // "12".
                String str = "倒计时结束可立领" + awardCount + "份";
                SpannableString spannableString = new SpannableString(str);
                spannableString.setSpan(
                        new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)),
                        8, // 从第8个字符开始
                        8 + String.valueOf(awardCount).length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                );
                holder.tipsView.setText(spannableString);
                // While frozen and not used up, the title becomes the formatted duration followed
                // by 后可领 and the award count. It is recomputed only when the row is bound again.
                if (mItem.getStatus() != 3 && mItem.getFreezeseconds() > 0) {
                    holder.titleView.setText(TimeFormatter.formatDurationChinese(mItem.getFreezeseconds()) + "后可领" + mItem.getData().getAwardcount() + "份");
                }
                // The button text is written into the bean, so the generic button-text step below
                // and later payload binds read it.
                if (mItem.getStatus() == 3) {
                    mItem.setButton("今日已领完");
                } else {
                    mItem.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mItem.getData().getAwardcount()));
                }
            }
        }

        // 设置不同状态的按钮背景渐变
        if (mItem.getType() == 1 || mItem.getType() == 2 || mItem.getType() == 5) {
            // Redeem and feed-target types use one drawable per status. A status outside 1 to 3
            // leaves the recycled background in place.
            if (mItem.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (mItem.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else if (mItem.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            }
        } else if (mItem.getType() == 3 || mItem.getType() == 4 || mItem.getType() == 6) {
            // Ad and free types check freeze time before status, so a frozen mission gets the same
            // inactive drawable as a used-up one.
            if (mItem.getFreezeseconds() > 0) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else if (mItem.getStatus() == 3) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            }
        }

        // 设置按钮文字样式
        holder.btnTextView.setTextSize(17);
        holder.btnTextView.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(mItem.getButton())) {
            holder.btnTextView.setText(mItem.getButton() + "");
        } else {
            holder.btnTextView.setText("");
        }
        // A positive freeze time overrides any button text with the formatted remaining time in a
        // smaller, regular font.
        if (mItem.getFreezeseconds() > 0) {
            holder.btnTextView.setTextSize(15);
            holder.btnTextView.setTypeface(Typeface.DEFAULT);
            String adText = TimeFormatter.formatDurationWithUnit(mItem.getFreezeseconds());
            holder.btnTextView.setText(adText + "");
        }

        // 按钮点击缩放动画
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Pressing stops the pulse and shrinks the button to 80%.
                        resetView(holder.buttonLayout);
                        holder.buttonLayout.setScaleX(0.8f);
                        holder.buttonLayout.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 恢复动画状态
                        if (mItem != null) {
                            // On release or cancel, the pulse restarts when the row qualifies by
                            // type, status and freeze time, and then full scale is restored.
                            if ((mItem.getType() == 1 || mItem.getType() == 3 || mItem.getType() == 5)
                                    && mItem.getStatus() == 2) {
                                playScaleAnimation(holder);
                            } else if ((mItem.getType() == 3 || mItem.getType() == 4 || mItem.getType() == 6)
                                    && mItem.getStatus() != 3 && mItem.getFreezeseconds() <= 0) {
                                playScaleAnimation(holder);
                            }
                        }
                        holder.buttonLayout.setScaleX(1f);
                        holder.buttonLayout.setScaleY(1f);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling,
                // and the click set below, still run.
                return false;
            }
        });
        // The bind-time position is captured here. requestFeed later uses it to pick the bean in
        // missionList that receives the claim result.
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> setOnButtonClickListener(mItem, position, holder));
    }

    /**
     * 播放按钮的缩放动画
     * @param holder ViewHolder
     */
    public void playScaleAnimation(MissionViewHolder holder) {
        // A holder without the button view is left alone.
        if (holder.buttonLayout == null) {
            return;
        }
        // 清除旧动画，设置重复次数为无限循环
        resetView(holder.buttonLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        // REVERSE with INFINITE makes the loaded scale animation swing back and forth until
        // resetView cancels it. resetView runs first, so only one animation runs at a time.
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        // 应用动画
        holder.buttonLayout.startAnimation(animation);
    }

    /**
     * 显示喂料中loading弹窗
     */
    public void showLoadingDialog() {
        // One dialog instance is created lazily and reused. It is shown only if not already added
        // and the fragment manager is alive, so repeated calls do not stack dialogs.
        if (feedLoadingDialogFragment == null) {
            feedLoadingDialogFragment = new FeedLoadingDialogFragment();
        }
        if (!feedLoadingDialogFragment.isAdded()) {
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                feedLoadingDialogFragment.show(fragmentManager, "loading");
            }
        }
    }

    /**
     * 创建ViewHolder
     * @param parent 父布局
     * @param viewType 视图类型
     * @return 新的ViewHolder
     */
    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        return new MissionViewHolder(view);
    }

    /**
     * 请求喂料（视频广告用）
     * @param pos 列表位置
     * @param mItem 任务项
     * @param holder ViewHolder
     * @param adToken 广告token
     * @param ecpm 广告展示参数
     * @param displaySource 显示源
     * @param encryptedToken 加密的广告token
     */
    public void requestFeed(int pos, MissionBean.DaymissionlistBean mItem, MissionViewHolder holder, String adToken, Integer ecpm, Integer displaySource, String encryptedToken) {
        // Video claims pass the ad token, show count, display source 4 or 5, and the encrypted
        // token; requestFeedDefault passes four nulls. The mission type is sent with them in both
        // cases.
        ChickApi.getInstance().claimTodayMissionAward(adToken, ecpm, displaySource, encryptedToken, mItem.getType(), new ApiCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean result) {
                // The pulse stops on any success; a later bind or payload refresh restarts it if
                // the row still qualifies.
                if (holder != null) {
                    resetView(holder.buttonLayout);
                }
                if (result != null) {
                    String chickenGetFodderSource = "";
                    // A statistics event with the granted feed and a per-type source label is sent
                    // for types 1 to 6. Any other type leaves the label empty and sends nothing.
                    switch (mItem.getType()) {
                        case 1:
                            chickenGetFodderSource = "每日领1次红包";
                            break;
                        case 2:
                            chickenGetFodderSource = "每日领3次红包";
                            break;
                        case 3:
                            chickenGetFodderSource = "看广告领取";
                            break;
                        case 4:
                            chickenGetFodderSource = "免广告领取";
                            break;
                        case 5:
                            chickenGetFodderSource = "再喂n份领m份";
                            break;
                        case 6:
                            chickenGetFodderSource = "a时段后可领b份";
                            break;
                    }
                    if (!StringUtils.isEmpty(chickenGetFodderSource)) {
                        QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", result.getFeed()).params("chicken_getfodder_source", chickenGetFodderSource).send();
                    }
                }
                // Bean updates happen only when the result reports success. A null or failed
                // result still reaches onDataUpdated below.
                if (result != null && result.isResult()) {
                    if (result.getFeed() > 0) {
                        if (fragmentManager != null) {
                            // The tip dialog is reused like the loading dialog. It is shown only
                            // for a positive feed amount and carries the shouldShowResultTip flag.
                            if (feedTipDialogFragment == null) {
                                feedTipDialogFragment = new FeedTipDialogFragment();
                            }
                            feedTipDialogFragment.setNeedShowResultTip(shouldShowResultTip);
                            if (!feedTipDialogFragment.isAdded()) {
                                if (!fragmentManager.isDestroyed()) {
                                    feedTipDialogFragment.showWithCount(fragmentManager, "getFeedTipsDialogFragment", result.getFeed());
                                }
                            }
                        }
                    }
                    // 决定是否需要加入喂料数量
                    boolean isNeedAddFeed = false;
                    // Redeem types 1 and 2 pass false to addFeed; every other type passes true.
                    if (!(mItem.getType() == 1 || mItem.getType() == 2)) {
                        isNeedAddFeed = true;
                    }
                    AppContext.getInstance().addFeed(result.getFeed(), isNeedAddFeed);
                    // The bean is fetched by position from the current list rather than taken from
                    // mItem. They are the same object as long as the list has not changed since
                    // the bind.
                    MissionBean.DaymissionlistBean daymissionlistBean = missionList.get(pos);
                    daymissionlistBean.setStatus(result.getStatus());
                    // A used-up mission has its freeze time forced to 0, so the frozen branches in
                    // the binds do not fire for it.
                    if (daymissionlistBean.getStatus() == 3) {
                        daymissionlistBean.setFreezeseconds(0);
                    } else {
                        daymissionlistBean.setFreezeseconds(result.getFreezeseconds());
                    }
                    // Used-up or ready missions get a payload refresh. A frozen mission instead
                    // gets an empty button text and onCountdown, and its row is not refreshed
                    // here.
                    if (daymissionlistBean.getStatus() == 3) {
                        daymissionlistBean.setButton("今日已领完");
                        notifyItemChanged(pos, "更新按钮背景");
                    } else if (daymissionlistBean.getFreezeseconds() > 0) {
                        daymissionlistBean.setButton("");
                        if (listener != null) {
                            listener.onCountdown();
                        }
                    } else {
                        daymissionlistBean.setButton("去完成");
                        notifyItemChanged(pos, "更新按钮背景");
                    }
                }
                // onDataUpdated fires on every success callback, including null or unsuccessful
                // results.
                if (listener != null) {
                    listener.onDataUpdated();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // A failure only shows the message as a toast; the bean and the button animation
                // are left unchanged.
                ToastUtils.showShort(message + "");
            }
        });
    }

    /**
     * 请求默认喂料（无广告）
     * @param pos 列表位置
     * @param mItem 任务项
     * @param holder ViewHolder
     */
    public void requestFeedDefault(int pos, MissionBean.DaymissionlistBean mItem, MissionViewHolder holder) {
        // Free claims send no ad data. They are used for types 1 and 2 at status 2, and for type
        // 4.
        requestFeed(pos, mItem, holder, null, null, null, null);
    }

    /**
     * 绑定ViewHolder（带payloads，支持局部刷新）
     * @param holder ViewHolder
     * @param position 列表位置
     * @param payloads 局部刷新标记
     */
    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload, the base implementation calls the two-argument onBindViewHolder for a
        // full bind.
        if (payloads == null || payloads.size() <= 0) {
            // 如没有payload，直接调用主方法全量刷新
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 遍历payload，处理自定义局部刷新
            MissionBean.DaymissionlistBean mItem = missionList.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                Object payload = payloads.get(i);
                // Only String payloads are handled, and of those only the button-background marker
                // posted by requestFeed; all others are ignored.
                if (!(payload instanceof String)) {
                    continue;
                }
                // This refresh redraws the ad icon, background, pulse, title, tips and button
                // text. It leaves the count, progress bar and award views as last bound.
                if (payload.equals("更新按钮背景")) {
                    if (mItem == null) {
                        // A null bean ends the whole method, so any remaining payloads are
                        // skipped.
                        return;
                    }
                    // 处理按钮状态变化
                    if (mItem.getType() == 3 || mItem.getType() == 6) {
                        // The ad icon rules are the same as in the full bind.
                        if (mItem.getStatus() == 3 || mItem.getFreezeseconds() > 0) {
                            holder.adIconView.setVisibility(View.GONE);
                        } else {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        }
                    } else if (mItem.getType() == 5) {
                        if (mItem.getStatus() != 2) {
                            holder.adIconView.setVisibility(View.GONE);
                        } else {
                            holder.adIconView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder.adIconView.setVisibility(View.GONE);
                    }

                    // Background rules match the full bind. Types 1 and 2 are split from type 5
                    // here, but all three choose the same drawable per status.
                    if (mItem.getType() == 1 || mItem.getType() == 2) {
                        if (mItem.getStatus() == 1) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                        } else if (mItem.getStatus() == 2) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        } else if (mItem.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        }
                    }
                    else if (mItem.getType() == 5) {
                        if (mItem.getStatus() == 1) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                        } else if (mItem.getStatus() == 2) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        } else if (mItem.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        }
                    }
                    else if (mItem.getType() == 3 || mItem.getType() == 4 || mItem.getType() == 6) {
                        if (mItem.getFreezeseconds() > 0) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else if (mItem.getStatus() == 3) {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                        } else {
                            holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                        }
                    }

                    // The pulse rules match onViewAttachedToWindow, because a refreshed row is
                    // already attached and does not get that call again.
                    if (mItem.getType() == 1 || mItem.getType() == 2 || mItem.getType() == 5) {
                        if (mItem.getStatus() == 2) {
                            playScaleAnimation(holder);
                        } else {
                            resetView(holder.buttonLayout);
                        }
                    } else if (mItem.getType() == 3 || mItem.getType() == 4 || mItem.getType() == 6) {
                        if (mItem.getStatus() == 3 || mItem.getFreezeseconds() > 0) {
                            resetView(holder.buttonLayout);
                        } else {
                            playScaleAnimation(holder);
                        }
                    } else {
                        resetView(holder.buttonLayout);
                    }

                    // 更新按钮和标题的文本内容
                    if (!StringUtils.isEmpty(mItem.getTitle())) {
                        holder.titleView.setText(mItem.getTitle());
                    } else {
                        holder.titleView.setText("");
                    }
                    if (!StringUtils.isEmpty(mItem.getTips())) {
                        holder.tipsView.setText(mItem.getTips());
                    } else {
                        holder.tipsView.setText("");
                    }
                    // Type 6 text is rebuilt as in the full bind, including the bean's button
                    // text, which is written before it is drawn below.
                    if (mItem.getType() == 6) {
                        if (mItem.getData() != null) {
                            int awardCount = mItem.getData().getAwardcount();
                            String str = "倒计时结束可立领" + awardCount + "份";
                            SpannableString spannableString = new SpannableString(str);
                            spannableString.setSpan(
                                    new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b)),
                                    8, // 从第8个字符开始
                                    8 + String.valueOf(awardCount).length(),
                                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            );
                            holder.tipsView.setText(spannableString);
                            if (mItem.getStatus() != 3 && mItem.getFreezeseconds() > 0) {
                                holder.titleView.setText(TimeFormatter.formatDurationChinese(mItem.getFreezeseconds()) + "后可领" + mItem.getData().getAwardcount() + "份");
                            }
                            if (mItem.getStatus() == 3) {
                                mItem.setButton("今日已领完");
                            } else {
                                mItem.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mItem.getData().getAwardcount()));
                            }
                        }
                    }

                    // Button styling is reset and reapplied as in the full bind, so a mission
                    // leaving the frozen state returns to bold 17.
                    holder.btnTextView.setTextSize(17);
                    holder.btnTextView.setTypeface(Typeface.DEFAULT_BOLD);
                    if (!StringUtils.isEmpty(mItem.getButton())) {
                        holder.btnTextView.setText(mItem.getButton() + "");
                    } else {
                        holder.btnTextView.setText("");
                    }
                    if (mItem.getFreezeseconds() > 0) {
                        holder.btnTextView.setTextSize(15);
                        holder.btnTextView.setTypeface(Typeface.DEFAULT);
                        String adText = TimeFormatter.formatDurationWithUnit(mItem.getFreezeseconds());
                        holder.btnTextView.setText(adText + "");
                    }
                }
            }
        }
    }

    /**
     * 设置任务回调接口
     * @param listener 回调接口
     */
    public void setListener(MissionCallback listener) {
        // The listener may stay null, and each call site checks it before use.
        this.listener = listener;
    }

    /**
     * 设置任务列表数据
     * @param list 任务数据列表
     */
    public void setMissions(List<MissionBean.DaymissionlistBean> list) {
        // A null list is ignored and the current rows stay. The given list object is kept rather
        // than copied, so requestFeed writes claim results back into the caller's list.
        if (list != null) {
            this.missionList = list;
            // A full refresh is used because the new list may differ from the old one in both size
            // and content.
            notifyDataSetChanged();
        }
    }

    /**
     * ViewHolder分离（滑出屏幕）时调用
     * @param holder ViewHolder
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stopping the pulse on detach keeps an infinite animation from running on a row that is
        // off screen or about to be reused; onViewAttachedToWindow restarts it when needed.
        resetView(holder.buttonLayout);
    }

    /**
     * 自定义ViewHolder类，持有列表项所有控件引用
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        /** 图标ImageView */
        private ImageView iconView;
        /** 喂料数量TextView */
        private TextView countView;
        /** 标题TextView */
        private TextView titleView;
        /** tips提示TextView */
        private TextView tipsView;
        /** 按钮布局 */
        private LinearLayout buttonLayout;
        /** 广告图标ImageView */
        private ImageView adIconView;
        /** 按钮文本TextView */
        private TextView btnTextView;
        /** 父布局 */
        private ConstraintLayout parentLayout;
        /** 进度条ProgressBar */
        private ProgressBar progressBar;
        /** 当前进度TextView */
        private TextView currentProgressView;
        /** 喂料图标ImageView */
        private ImageView feedIconView;
        /** 进度条组（Group） */
        private Group progressGroup;
        /** 奖励数量TextView */
        private TextView awardCountView;

        /**
         * MissionViewHolder构造函数，初始化所有控件引用
         * @param view 列表项根视图
         */
        public MissionViewHolder(@NonNull View view) {
            // Each view is looked up once per holder, so later binds reuse these references
            // instead of searching the layout.
            super(view);
            iconView = view.findViewById(R.id.iv_icon);
            countView = view.findViewById(R.id.tv_count);
            titleView = view.findViewById(R.id.tv_title);
            tipsView = view.findViewById(R.id.tv_tips);
            buttonLayout = view.findViewById(R.id.ll_btn);
            adIconView = view.findViewById(R.id.iv_ad_icon);
            btnTextView = view.findViewById(R.id.tv_btn_content);
            parentLayout = view.findViewById(R.id.cl_parent);
            progressBar = view.findViewById(R.id.pb);
            currentProgressView = view.findViewById(R.id.tv_current_progress);
            feedIconView = view.findViewById(R.id.iv_feed_icon);
            progressGroup = view.findViewById(R.id.pb_group);
            awardCountView = view.findViewById(R.id.tv_award_count);
        }
    }

    /**
     * 任务回调接口，定义主界面刷新等行为
     */
    public interface MissionCallback {
        /** 点击未达成的红包任务 */
        void onRedeemRequired();
        /** 需要刷新倒计时 */
        void onCountdown();
        /** 数据已更新 */
        void onDataUpdated();
    }

    /**
     * 设置引导标志
     * @param guideEnded true时点击任务会发送引导结束事件
     */
    public void setGuideEnded(boolean guideEnded) {
        // While true, taps on used-up or frozen missions post LAST_GUIDE_END, and a type 3 tap
        // turns on the result tip flag for all later claims.
        this.guideEnded = guideEnded;
    }
}
