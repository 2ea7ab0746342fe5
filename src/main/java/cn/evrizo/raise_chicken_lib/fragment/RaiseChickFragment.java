/*
 * Drives a chicken-raising reward screen: a Lottie chicken, a weight progress bar with a shadow
 * overlay, a balance and withdraw area, two red-packet entry cards and a mission list. A
 * ChickenFeedPresenter does the data and business work and calls back through the IndexCallback
 * methods, which write text and visibility into ConstraintSets cloned from the layouts and then
 * apply them. initViews must run before any callback, because the callbacks use those
 * ConstraintSets. EventBus registration and the presenter last for the whole fragment instance,
 * while LiveData observers are tied to the view lifecycle. Observers are removed in onDestroyView
 * and rebound on the next resume.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.game.ChickenFeedPresenter;
import app.game.IndexCallback;
import app.game.AppContext;
import app.home.feed.UserCenterViewModel;
import app.platform.sdk.ServiceManager;
import app.util3.AdCacheUtil;

import cn.evrizo.raise_chicken_lib.adapter.IndexMissionNewAdapter;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;
import cn.evrizo.raise_chicken_lib.view.MarqueeTextView;
import cn.evrizo.raise_chicken_lib.view.QfqFloatPacketView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.core.LoginManager;

import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;
import web.WebPageParams;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseFragment;

public class RaiseChickFragment extends BaseFragment implements IndexCallback {

    private ConstraintLayout newParentLayout;
    private ConstraintLayout withdrawLayout;
    private TextView moneyText;
    private TextView withdrawText;
    private MarqueeTextView accountBalanceText;
    private TextView withdraw2Text;
    private ConstraintLayout chickenLayout;
    private LottieAnimationView chickenMoveAnimation;
    private LottieAnimationView chickenEatAnimation;
    private TextView chickenTitleText;
    private ProgressBar chickenWeightBar;
    private CustomRoundImageView shadowImage;
    private TextView currentWeightText;
    private Group progressGroup;
    private TextView feedMarkText;
    private ConstraintLayout wechatLayout;
    private TextView wechatContentText;
    private ConstraintLayout alipayLayout;
    private TextView alipayContentText;
    private QfqFloatPacketView floatPacketView;
    private RecyclerView contentList;

    /**
     * Copies of each layout's constraints, taken in initViews; callbacks change these sets and
     * then call applyTo, so visibility and width changes go through them rather than through the
     * views.
     */
    private ConstraintSet newParentConstraints;
    private ConstraintSet chickenConstraints;
    private ConstraintSet withdrawConstraints;

    private IndexMissionNewAdapter missionAdapter;
    /**
     * Created on the first onReset and reused after that, so repeated feeds do not allocate a new
     * listener each time.
     */
    private Animator.AnimatorListener eatAnimationListener;
    private ChickenFeedPresenter presenter;
    /**
     * Set on the first onResume and never cleared; it separates one-time setup from later resumes.
     */
    private boolean resumedOnce;
    /**
     * Set by onDestroyView after the observers are dropped, so that onResume knows it must call
     * presenter.observeData again for the new view.
     */
    private boolean observersRemoved;
    private static final String TAG = "RaiseChickFragment";
    /**
     * Lets onIndexLoaded run one extra feed and withdraw check, only for the first data that
     * arrives while the page is visible.
     */
    private boolean firstDataPending = true;

    public static RaiseChickFragment newInstance() {
        // The bundle is empty; it is attached so the fragment has arguments set as usual.
        Bundle args = new Bundle();
        RaiseChickFragment fragment = new RaiseChickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_raise_chicken2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // 注册 EventBus 监听提现成功事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The presenter is created only once per instance, so it keeps its state across view
        // recreation. initViews must come before bindListeners, because the listeners are set on
        // the views it looks up.
        if (presenter == null) {
            presenter = new ChickenFeedPresenter(this, getActivity());
        }
        initViews();
        bindListeners();
        presenter.showGroupOwnerTip();
    }

    @Override
    public void onDestroyView() {
        try {
            // Each LiveData observed with the view lifecycle owner is cleared here; the flag is
            // set only if every removal succeeds.
            UserCenterViewModel.getInstance().getWalletLiveData().removeObservers(getViewLifecycleOwner());
            AppContext.getInstance().missionDone.removeObservers(getViewLifecycleOwner());
            AppContext.getInstance().pending.removeObservers(getViewLifecycleOwner());
            AppContext.getInstance().warningShown.removeObservers(getViewLifecycleOwner());
            AppContext.getInstance().feedReady.removeObservers(getViewLifecycleOwner());
            observersRemoved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        // Each time the page becomes visible while attached, it rechecks the feed and withdraw
        // state and then schedules the next queued task.
        if (visible && isAdded()) {
            if (presenter != null) {
                presenter.checkFeedAndWithdraw();
            }
            scheduleNextTask();
        }
    }

    // EventBus 事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // Only a WITHDRAW_SUCCESS action triggers a reload, and only after the presenter reports
        // that missions have loaded; other actions, or an event that arrives earlier, are ignored.
        if (event != null && !StringUtils.isEmpty(event.action)) {
            if (event.action.equals("WITHDRAW_SUCCESS") && presenter != null) {
                if (presenter.missionsLoaded) {
                    presenter.loadIndexData();
                }
            }
        }
    }

    @Override
    public boolean isStatusBarOverlay() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消事件监听
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-resume work, binding presenter observers and preloading the ad, runs once per
        // fragment instance. resumedOnce is never cleared, so later resumes skip it; a recreated
        // view only has the presenter observers bound again.
        if (resumedOnce) {
            // The presenter is rebound only when onDestroyView has actually removed the observers,
            // which avoids adding duplicate observers on an ordinary pause and resume.
            if (observersRemoved && presenter != null) {
                observersRemoved = false;
                presenter.observeData(getViewLifecycleOwner());
            }
            return;
        }
        resumedOnce = true;
        observersRemoved = false;
        onFirstResume();
    }

    @Override
    public void onMessage(int position, String message) {
        try {
            if (missionAdapter != null) {
                // A message is passed as a change payload, so the adapter can do a partial rebind.
                // An empty or null message rebinds the whole row. Change animations are turned off
                // in initViews, so neither case flickers.
                if (StringUtils.isEmpty(message)) {
                    missionAdapter.notifyItemChanged(position);
                } else {
                    missionAdapter.notifyItemChanged(position, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCount(int count) {
        if (accountBalanceText != null) {
            // The count is turned into a string before setText; an int passed alone would be read
            // as a resource id.
            accountBalanceText.setText(count + "");
        }
    }

    @Override
    public void onIndexLoaded(IndexData data) {
        // A null result skips the adapter update, but missions still load and the first-visible
        // check can still run.
        if (data != null) {
            // 更新 ViewModel
            AppContext.getInstance().setIndexData(data);
            missionAdapter.setItems(data.getIndexMissionDataList());
        }
        if (presenter != null) {
            presenter.loadMissions(false);
        }

        // 首次进入页面时，数据刷新后再触发一次领取检查
        if (firstDataPending && visible && presenter != null) {
            firstDataPending = false;
            presenter.checkFeedAndWithdraw();
        }
    }

    @Override
    public void onTextPair(CharSequence leftWechat, CharSequence rightAlipay) {
        // Empty or null text leaves the previous card text unchanged.
        if (wechatContentText != null && !StringUtils.isEmpty(leftWechat)) {
            wechatContentText.setText(leftWechat);
        }
        if (alipayContentText != null && !StringUtils.isEmpty(rightAlipay)) {
            alipayContentText.setText(rightAlipay);
        }
    }

    @Override
    public void onReset() {
        // 播放：先做吃的动画，动画结束后恢复小鸡
        chickenConstraints.setVisibility(chickenEatAnimation.getId(), View.VISIBLE);
        if (eatAnimationListener == null) {
            eatAnimationListener = new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (chickenMoveAnimation != null) {
                        chickenConstraints.setVisibility(chickenMoveAnimation.getId(), View.VISIBLE);
                    }
                    chickenConstraints.setVisibility(chickenEatAnimation.getId(), View.INVISIBLE);
                    chickenConstraints.applyTo(chickenLayout);

                    presenter.showFeedSuccess();
                }
            };
        }
        // Old listeners are removed first, so showFeedSuccess runs once per animation end and not
        // once per earlier onReset call.
        chickenEatAnimation.removeAllAnimatorListeners();
        chickenEatAnimation.addAnimatorListener(eatAnimationListener);
        // If the animation is already playing it is not restarted; the single end callback then
        // covers both feeds.
        if (!chickenEatAnimation.isAnimating()) {
            chickenEatAnimation.playAnimation();
        }

        chickenConstraints.setVisibility(chickenMoveAnimation.getId(), View.INVISIBLE);
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void post(Runnable runnable) {
        // Runnables posted by the presenter go into the fragment's task queue instead of running
        // at once.
        enqueueTask(runnable);
    }

    @Override
    public void onShow(CharSequence chickDesc, boolean taskFinished, int mark, int total) {
        // 展示鸡状态与进度条
        if (taskFinished) {
            // The max must be set before setProgress, so that the progress is clamped against the
            // new total.
            chickenWeightBar.setMax(total);
            if (chickDesc != null) {
                currentWeightText.setText(chickDesc);
            }
            // 设置进度与动态阴影（按当前进度像素宽度）
            chickenWeightBar.setProgress(mark);
            // The shadow width is the filled part of the bar in pixels, less 10dp. For example,
            // mark 30, max 100 and a measured width of 600px give 30*600/100 = 180, and on a 3x
            // screen that is 180 - 30 = 150px. Multiplying before dividing keeps integer
            // precision. Before layout the measured width is 0, so the result is negative and the
            // shadow is left as it is.
            int fillWidth = mark * chickenWeightBar.getMeasuredWidth() / chickenWeightBar.getMax() - SizeUtils.dp2px(10);
            if (fillWidth > 0) {
                chickenConstraints.constrainWidth(shadowImage.getId(), fillWidth);
                shadowImage.setImageResource(R.drawable.pb_shadow);
                chickenConstraints.applyTo(chickenLayout);
            }
            if (chickenTitleText != null) {
                chickenTitleText.setText("养鸡赚100元");
            }
            if (currentWeightText != null && chickDesc != null) {
                currentWeightText.setText(chickDesc);
            }
        } else if (chickDesc != null) {
            chickenTitleText.setText(chickDesc);
        }
    }

    @Override
    public void onToggle(CharSequence money, boolean taskFinished, boolean canWithdraw) {
        if (money != null) {
            moneyText.setText(money);
        }

        // The progress group is shown only once the task is finished. GONE removes its space from
        // the layout.
        if (taskFinished) {
            chickenConstraints.setVisibility(progressGroup.getId(), View.VISIBLE);
        } else {
            chickenConstraints.setVisibility(progressGroup.getId(), View.GONE);
        }

        // Both sets are reapplied on every call, so any pending changes to either set take effect
        // together.
        chickenConstraints.applyTo(chickenLayout);
        withdrawConstraints.applyTo(withdrawLayout);
    }

    @Override
    public void onProgress(int step) {
        // INVISIBLE keeps the badge's space, so the layout does not shift when the count drops to
        // zero.
        if (step > 0) {
            feedMarkText.setText(step + "");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.VISIBLE);
        } else {
            feedMarkText.setText("");
            chickenConstraints.setVisibility(feedMarkText.getId(), View.INVISIBLE);
        }
        chickenConstraints.applyTo(chickenLayout);
    }

    @Override
    public void onFinish() {
        // Passes the finish signal on to postRemoveFirstTask.
        postRemoveFirstTask();
    }

    private void onFirstResume() {
        // Observers are bound here and not in onCreateView, so the first binding uses the view
        // lifecycle owner of a view that has been resumed.
        bindPresenterLifecycle();

        // Preloads a native feed ad under this placement key before the red-packet dialog can ask
        // for it.
        AdCacheUtil.loadNativeFeedAd(getActivity(), "chicken_taskredpacket_nativefeed");
    }

    private void initViews() {
        newParentLayout = findViewById(R.id.cl_new_parent);
        withdrawLayout = findViewById(R.id.cl_withdraw);
        moneyText = findViewById(R.id.tv_money);
        withdrawText = findViewById(R.id.tv_withdraw);
        accountBalanceText = findViewById(R.id.tv_account_balance);
        // 启用跑马灯：设置 ellipsize 为 MARQUEE，并获取焦点
        accountBalanceText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        accountBalanceText.requestFocus();
        withdraw2Text = findViewById(R.id.tv_withdraw2);
        chickenLayout = findViewById(R.id.cl_chicken);
        chickenMoveAnimation = findViewById(R.id.lottie_chicken_move);
        chickenEatAnimation = findViewById(R.id.lottie_chicken_eat);
        chickenTitleText = findViewById(R.id.tv_chicken_title);
        chickenWeightBar = findViewById(R.id.pb_chicken_weight);
        shadowImage = findViewById(R.id.pb_iv_shadow);
        currentWeightText = findViewById(R.id.tv_current_weight);
        progressGroup = findViewById(R.id.group_pb);
        feedMarkText = findViewById(R.id.tv_feed_mark);
        wechatLayout = findViewById(R.id.cl_wechat_rp);
        wechatContentText = findViewById(R.id.tv_wechat_content);
        alipayLayout = findViewById(R.id.cl_alipay_rp);
        alipayContentText = findViewById(R.id.tv_alipay_content);
        floatPacketView = findViewById(R.id.qfq_float_packet_view);
        contentList = findViewById(R.id.rv_content);

        newParentConstraints = new ConstraintSet();
        // clone records the constraints as the layout file defines them. Later applyTo calls start
        // from this snapshot plus the callbacks' changes.
        newParentConstraints.clone(newParentLayout);

        chickenConstraints = new ConstraintSet();
        chickenConstraints.clone(chickenLayout);

        withdrawConstraints = new ConstraintSet();
        withdrawConstraints.clone(withdrawLayout);

        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        missionAdapter = new IndexMissionNewAdapter(getContext());
        contentList.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(13), LinearLayoutManager.VERTICAL, false));
        contentList.setAdapter(missionAdapter);

        // The cast fails if the list uses a different animator or none at all; the exception is
        // caught and change animations stay as they are.
        try {
            // 关闭item变化的闪烁效果
            ((SimpleItemAnimator) (contentList.getItemAnimator())).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (floatPacketView != null) {
            // The floating packet view follows the view lifecycle, not the fragment's, so it stops
            // along with the view.
            floatPacketView.bindLifecycle(getViewLifecycleOwner());
        }

    }

    private void bindListeners() {
        // The floating packet, withdraw buttons, chicken card and both red-packet cards each get a
        // click handler through QfqFunctionUtil.setClickEvent.
        floatPacketView.setListener(() -> {
            if (null != presenter) {
                presenter.openRedPacketFeedDialog();
            }
        });
        QfqFunctionUtil.setClickEvent(withdrawText, this::onWithdrawClick);
        QfqFunctionUtil.setClickEvent(withdraw2Text, this::openWithdrawPage);
        QfqFunctionUtil.setClickEvent(chickenLayout, this::onChickenClick);
        QfqFunctionUtil.setClickEvent(alipayLayout, this::onAlipayClick);
        QfqFunctionUtil.setClickEvent(wechatLayout, this::openLuckyGroupChat);
    }

    private void onWithdrawClick() {
        if (presenter != null) {
            presenter.openWithdraw(false);
        }
    }

    private void openWithdrawPage() {
        WebPageParams params = new WebPageParams();
        // The test environment flag in the login config picks between the staging and production
        // withdraw page; the title bar is hidden.
        params.setUrl(LoginManager.getInstance().getConfig().isTestEnv() ? "http://staging-app.example/account/chickenwithdraw" : "https://app.example/account/chickenwithdraw")
                .setShowTitle(false);
        openWebPage(params);
    }

    private void openWebPage(WebPageParams params) {
        // If the external platform or the params are missing, the call does nothing.
        if (ServiceManager.getExternalPlatform() != null && params != null) {
            ServiceManager.getExternalPlatform().initialize(getContext(), params);
        }
    }

    private void onAlipayClick() {
        WebPageParams params = new WebPageParams();
        params.setUrl(LoginManager.getInstance().getConfig().isTestEnv() ? "http://staging-cash.example/luckygroup/chat/list2" : "https://app.example/luckygroup/chat/list2")
                .setShowTitle(false);
        openWebPage(params);
    }

    private void onChickenClick() {
        if (presenter != null) {
            // The loading dialog is shown before missions load with true, unlike the false passed
            // after an index load.
            presenter.showLoadingDialog();
            presenter.loadMissions(true);
        }
    }

    private void openLuckyGroupChat() {
        WebPageParams params = new WebPageParams();
        params.setShowTitle(false);
        // The title query value is in Chinese and goes into the URL as written.
        params.setUrl(LoginManager.getInstance().getConfig().isTestEnv() ? "http://staging-site.example/luckygroup/chat/list?type=4&title=本地红包群" : "https://app.example/luckygroup/chat/list?type=4&title=本地红包群");
        openWebPage(params);
    }

    private void bindPresenterLifecycle() {
        if (presenter != null) {
            // Observers are attached first, then the coin state is reset through the presenter.
            presenter.observeData(getViewLifecycleOwner());
            presenter.resetCoin();
        }
    }


}
