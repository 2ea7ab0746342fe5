/*
 * Runs a dialog-styled activity that shows a horizontal check-in row and a vertical mission list,
 * fetches both from ChickApi once the views are built, and steers the user toward the next
 * actionable item with a Lottie finger or a GuideView bubble. loadMissions fills the adapters,
 * orders the missions and starts a once-per-second timer when any mission is frozen; each tick
 * counts freeze time down and re-runs the guide logic when a mission unfreezes.
 * scrollToUncheckedDay and updateCurrentAction pick the target and share it through actionType,
 * actionIndex and visibleRect. Lookups are posted so RecyclerView layout has run before item
 * bounds are read, and EventBus messages drive the video-mission guide step.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.adapter.SignAdapter;
import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.decoration.SignDecoration;
import cn.evrizo.raise_chicken_lib.view.GuideView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.client.main.core.LoginManager;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ArgumentTag;

import app.platform.sdk.ServiceManager;

import web.WebPageParams;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * Registers itself as a global-layout listener on the finger's view tree, so each layout pass
 * re-applies the finger bounds that updateSignFingerPosition sets by hand and that a layout would
 * otherwise overwrite.
 */
public class GetFeedActivityDialog extends BaseActivity implements ViewTreeObserver.OnGlobalLayoutListener {
    private LottieAnimationView signFinger;
    private RecyclerView signRecycler, taskRecycler;
    private RelativeLayout rootLayout;
    // 记录可点击元素位置信息
    private Rect visibleRect;
    private MissionAdapter missionAdapter;
    private SignAdapter signAdapter;
    private ConstraintLayout parentLayout;
    /**
     * Latest non-null response from getMission; scrollToUncheckedDay reads its check-in block and
     * does nothing while it is still null.
     */
    private MissionBean mission;
    private LinearLayoutManager taskLayoutManager;
    private ImageView closeButton;
    private CountDownTimer countDownTimer;
    /**
     * True from startCountdown until onFinish or onDestroy; because the timer spans Long.MAX_VALUE
     * ms, in practice only onDestroy clears it.
     */
    private boolean timerRunning = false;
    /**
     * Set when any loaded mission of type 3 to 6 has freeze seconds left, which is what makes
     * loadMissions start the timer.
     */
    private boolean hasFrozenMission = false;

    // 待执行的任务
    private List<MissionBean.DaymissionlistBean> pendingMissions;
    // 全部任务列表
    private List<MissionBean.DaymissionlistBean> allMissions;
    /**
     * Lowest index of a type 4 mission in pendingMissions after loading, or -1; compared with
     * positions to choose the guide bubble text.
     */
    private int freeIndex = -1; // 免费饲料任务索引
    /**
     * Lowest index of a type 3 mission in pendingMissions, or -1; guide step 7 scrolls to this
     * position.
     */
    private int videoIndex = -1; // 看视频饲料任务索引
    /**
     * -1 means no target, 0 the check-in button, and 3, 4, 5 or 6 the mission type chosen by
     * updateCurrentAction.
     */
    public int actionType = -1; // 记录哪个位置需要引导点击（0=签到）
    /**
     * Index into pendingMissions for a mission target; stays -1 for the check-in target.
     */
    public int actionIndex = -1; // 记录引导点击出现的位置索引

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_fragment_get_feed;
    }

    @Override
    public void onPageCreated(@Nullable @ArgumentTag Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // The flag is cleared and the timer cancelled first, so no later tick decrements freeze
        // time or notifies the adapter of a finishing activity.
        timerRunning = false;
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (this.signFinger != null) {
            // Removes the listener added in initSignRecycler so layout passes stop calling back
            // into this activity.
            this.signFinger.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        super.onDestroy();
    }

    /**
     * Left empty, so together with onKeyDown consuming KEYCODE_BACK the back key never dismisses
     * the dialog; the close button and onRedeemRequired finish it instead.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    private void initViews() {
        this.closeButton = this.findViewById(R.id.iv_close);
        this.signRecycler = this.findViewById(R.id.rv_sign);
        this.taskRecycler = this.findViewById(R.id.rv_task);
        this.parentLayout = this.findViewById(R.id.cl_parent);
        this.rootLayout = this.findViewById(R.id.rl_parent);
        this.signFinger = this.findViewById(R.id.sign_finger);

        QfqFunctionUtil.setClickEvent(this.closeButton, () -> close());
        initSignRecycler();
    }

    private void close() {
        this.finish();
    }

    private void initSignRecycler() {
        // Check-in days scroll horizontally; the mission list below uses a vertical manager kept
        // in taskLayoutManager for the visibility checks.
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        this.signRecycler.setLayoutManager(llm);
        this.signRecycler.addItemDecoration(new SignDecoration(this, SizeUtils.dp2px(12)));

        this.signAdapter = new SignAdapter(this, this.getSupportFragmentManager());
        this.signAdapter.setListener(new SignAdapter.OnSignListener() {
            @Override
            public void onDismiss() {
                // When the sign adapter reports a dismissal, the guide target is recomputed from
                // the current mission data.
                scrollToUncheckedDay();
            }

            @Override
            public void onLayoutChanged(Rect layoutRect, boolean isCompleted) {
            }
        });
        this.signRecycler.setAdapter(signAdapter);
        // Lets onGlobalLayout re-place the finger after each layout; onDestroy removes it.
        this.signFinger.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.taskLayoutManager = new LinearLayoutManager(this);
        this.taskRecycler.setLayoutManager(this.taskLayoutManager);
        this.missionAdapter = new MissionAdapter(this, this.getSupportFragmentManager());
        this.missionAdapter.setListener(new MissionAdapter.MissionCallback() {
            @Override
            public void onRedeemRequired() {
                WebPageParams params = new WebPageParams();
                // Chooses between two page addresses by the config's getUmengChannel flag, opens
                // it through the external platform, then closes this dialog.
                params.setUrl(LoginManager.getInstance().getConfig().getUmengChannel() ? "http://beta.web.example/luckygroup/chat/list?type=4&title=本地红包群" : "http://web.example/luckygroup/chat/list?type=4&title=本地红包群");
                ServiceManager.getExternalPlatform().initialize(GetFeedActivityDialog.this, params);
                GetFeedActivityDialog.this.finish();
            }

            @Override
            public void onDataUpdated() {
                scrollToUncheckedDay();
            }

            @Override
            public void onCountdown() {
                startCountdown();
            }
        });
        this.taskRecycler.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), RecyclerView.VERTICAL, false));
        this.taskRecycler.setAdapter(this.missionAdapter);
        // Requested last, after both adapters exist, because onSuccess writes into missionAdapter
        // without a null check.
        this.loadMissions();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage message) {
        // Messages without an action are ignored; the handler is subscribed on the main thread
        // because it posts to and measures views.
        if (message == null || StringUtils.isEmpty(message.action)) return;
        if (message.action.equals("NEXT_GUIDE_STEP") && message.payload instanceof Integer) {//指定开始索引
            int guideIndex = (int) message.payload;
            // Only guide step 7 is handled here: it scrolls the task list to the first video
            // mission and shows its bubble.
            if (guideIndex == 7) {//跳转看视频
                scrollToSignPosition(videoIndex);
            }
        } else if (message.action.equals("LAST_GUIDE_END")) {//引导结束
            dismissGuide();
        }
    }

    // 布局变化时更新手指位置
    @Override
    public void onGlobalLayout() {
        // Runs after every layout pass of the finger's view tree; while visibleRect is null it
        // just keeps the finger hidden.
        this.updateSignFingerPosition();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 滚动并高亮未签到的天数
    private void scrollToUncheckedDay() {
        //初始化可操作引导
        this.actionType = -1;
        // Both action fields are reset before any early return, so a return below leaves no stale
        // target in them.
        this.actionIndex = -1;
        if (this.mission == null || this.mission.getCheckin() == null || this.mission.getCheckin().getList() == null) {
            return;
        }
        MissionBean.CheckinBean checkin = this.mission.getCheckin();
        // day is 1-based: day 3 maps to list index 2; day 0 or a day past the list's end returns
        // without a target.
        int uncheckedDayIndex = checkin.getDay() - 1;
        if (uncheckedDayIndex < 0 || uncheckedDayIndex >= this.mission.getCheckin().getList().size()) {
            return;
        }
        // If the day's entry is already checked in or is null, the mission list is searched
        // instead through updateCurrentAction.
        MissionBean.CheckinBean.ListBean item = this.mission.getCheckin().getList().get(uncheckedDayIndex);
        // 如果找到未签到的天数
        if (item != null && !item.isIscheckin()) {
            // 等待签到列表布局完成后高亮
            if (this.signRecycler != null) {
                // Posted so the check-in row has laid out its days before one is looked up.
                this.signRecycler.post(() -> highlightCheckinDay(uncheckedDayIndex));
            }
        } else {
            //走任务引导
            this.updateCurrentAction();
        }
    }

    // 高亮打卡天数的方法 参数为打卡天数的索引
    private void highlightCheckinDay(int dayIndex) {
        // 获取到对应索引天数的ViewHolder
        View dayItem = this.signRecycler.getLayoutManager().findViewByPosition(dayIndex);
        // findViewByPosition returns null for a day that is not currently laid out, and then no
        // check-in target is captured.
        if (dayItem != null) {
            SignAdapter.SignViewHolder holder = ((SignAdapter.SignViewHolder) this.signRecycler.getChildViewHolder(dayItem));

            // tv_get_feed is the day's button; its rect is read after one more post so that its
            // own layout is final.
            TextView checkTv = (TextView) holder.itemView.findViewById(R.id.tv_get_feed);
            if (checkTv == null) return;
            // 等待布局完成后捕捉视图信息
            checkTv.post(() -> captureGuideRect(checkTv));
        }
    }

    /**
     * Stores the button's visible bounds in window coordinates, marks check-in as the target, then
     * lets updateCurrentAction decide; a ready type 4 mission still outranks check-in there.
     */
    private void captureGuideRect(TextView targetView) {
        // 记录可点击元素位置信息
        this.visibleRect = new Rect();
        // 获取可点击元素在屏幕中的位置
        targetView.getGlobalVisibleRect(this.visibleRect);
        //设置引导操作类型为签到
        this.actionType = 0;
        this.updateCurrentAction();
    }

    /**
     * A row only partly visible at the top counts as off-screen, but one partly visible at the
     * bottom counts as on-screen, since the first bound is completely visible and the last merely
     * visible. Example: row 1 cut off, rows 2 to 6 full, row 7 half shown gives first 2 and last
     * 7, so position 7 is highlighted at once while position 1 triggers a scroll.
     */
    private void highlightSignPosition(int position) {
        // 获取RecyclerView当前可见的Item范围
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        // 检查是否已经在可见区域内
        if (position < firstVisible || position > lastVisible) {
            // 滚动到指定位置
            if (position < this.taskRecycler.getAdapter().getItemCount()) {
                // 先滚动到目标位置
                this.taskRecycler.scrollToPosition(position);
                // 等待RecyclerView滚动完成后再处理高亮
                taskRecycler.post(() -> highlightSignItemDelayed(position));
            }
        } else {
            // Already in range: the button bounds are captured without scrolling.
            highlightItem(position);
        }
    }

    /**
     * Runs one frame later, after scrollToPosition has laid out; if the row is still outside the
     * range, for example only partly visible at the top, nothing is highlighted.
     */
    private void highlightSignItemDelayed(int position) {
        // 再次检查位置是否可见
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        if (position >= firstVisible && position <= lastVisible) {
            highlightItem(position);
        }
    }

    /**
     * Finds the row's ll_btn button and posts the bounds capture; a row that is not laid out or
     * lacks that button leaves visibleRect unchanged.
     */
    public void highlightItem(int position) {
        View taskItem = taskLayoutManager.findViewByPosition(position);
        if (taskItem != null) {
            MissionAdapter.MissionViewHolder holder = ((MissionAdapter.MissionViewHolder) this.taskRecycler.getChildViewHolder(taskItem));
            if (holder == null)
                return;
            LinearLayout checkLl = (LinearLayout) holder.itemView.findViewById(R.id.ll_btn);
            if (checkLl == null) return;
            // 等待布局完成后捕捉视图信息
            checkLl.post(() -> captureButtonRect(checkLl));
        }
    }

    /**
     * Replaces the target rect with the mission button's bounds and moves the finger there;
     * actionType keeps the value updateCurrentAction chose.
     */
    private void captureButtonRect(LinearLayout targetView) {
        // 记录可点击元素位置信息
        this.visibleRect = new Rect();
        // 获取可点击元素在屏幕中的位置
        targetView.getGlobalVisibleRect(this.visibleRect);
        // 更新手指位置
        this.updateSignFingerPosition();
    }

    /**
     * Fetches missions, refreshes both adapters and finally recomputes the guide; a null result
     * returns at once, and a null mission list returns after the check-in row has already been
     * updated.
     */
    public void loadMissions() {
        ChickApi.getInstance().getMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean result) {
                if (result == null) return;
                /**赋值所有任务数据*/
                mission = result;
                if (mission.getCheckin() != null && mission.getCheckin().getList() != null) {
                    if (signAdapter != null) {
                        signAdapter.setCheckinData(mission.getCheckin().getDay(), mission.getCheckin().getList());
                    }
                }
                if (mission.getDaymissionlist() == null) return;
                if (pendingMissions == null) {
                    pendingMissions = new ArrayList<>();
                }
                pendingMissions.clear();
                if (allMissions == null) {
                    allMissions = new ArrayList<>();
                }
                allMissions.clear();
                // Type 4 missions are moved to the front as they arrive, so several of them end up
                // in reverse order: [A(3), B(4), C(4)] becomes [C, B, A].
                for (int i = 0; i < result.getDaymissionlist().size(); i++) {
                    MissionBean.DaymissionlistBean task = result.getDaymissionlist().get(i);
                    if (task.getType() == 4) {
                        allMissions.add(0, task);
                    } else {
                        allMissions.add(task);
                    }
                }
                // Walks backwards, keeping only types 3 to 6. Missions whose status is not 3 are
                // inserted at the front, which keeps their allMissions order, while status 3 ones
                // are appended and so end up reversed at the bottom. Example: [C(s1), B(s3),
                // A(s2)] becomes [C, A, B].
                for (int i = allMissions.size() - 1; i >= 0; i--) {
                    MissionBean.DaymissionlistBean currentItem = allMissions.get(i);
                    if (currentItem.getType() != 3 && currentItem.getType() != 4 && currentItem.getType() != 5 && currentItem.getType() != 6) continue;
                    if (currentItem != null) {
                        // Each kept type gets its local drawable as resIcon.
                        switch (currentItem.getType()) {
                            case 6:
                                currentItem.setResIcon(R.drawable.mission_type_6);
                                break;
                            case 5:
                                currentItem.setResIcon(R.drawable.mission_type_5);
                                break;
                            case 4:
                                currentItem.setResIcon(R.drawable.mission_type_4);
                                break;
                            case 3:
                                currentItem.setResIcon(R.drawable.mission_type_3);
                                break;
                        }
                        if (currentItem.getStatus() == 3) {
                            pendingMissions.add(currentItem);
                        } else {
                            pendingMissions.add(0, currentItem);
                        }
                        // 记录是否有任务处于冻结状态
                        if (currentItem.getFreezeseconds() > 0) {
                            hasFrozenMission = true;
                        }
                    }
                }
                //如果有任务进入冻结状态
                if (hasFrozenMission) {
                    // Starts nothing if a timer already runs; see the guard in startCountdown.
                    startCountdown();
                }
                // From here on this class treats pendingMissions indices as task-list positions,
                // for freeIndex, videoIndex, actionIndex and the timer's notifyItemChanged calls.
                missionAdapter.setMissions(pendingMissions);
                // The guide's free and video missions: the first of type 4 and of type 3.
                freeIndex = -1;
                videoIndex = -1;
                // An index stays -1 when no mission of that type exists.
                for (int i = pendingMissions.size() - 1; i >= 0; i--) {
                    if (pendingMissions.get(i).getType() == 4) freeIndex = i;
                    if (pendingMissions.get(i).getType() == 3) videoIndex = i;
                }
                //刷新高亮引导
                scrollToUncheckedDay();
            }

            @Override
            public void onError(int retCode, String retMsg) {
                // Failures with an empty message are silent; otherwise the message is toasted and
                // the current lists stay as they were.
                if (StringUtils.isEmpty(retMsg)) return;
                ToastUtils.showShort("" + retMsg);
            }
        });
    }

    /**
     * 开始倒计时，每秒更新一次
     */
    public void startCountdown() {
        // Both loadMissions and the adapter's onCountdown call this. The flag keeps a second timer
        // from decrementing freeze time twice per second; a mission response that arrives after
        // onDestroy starts none.
        if (timerRunning || isDestroyed()) {
            return;
        }
        timerRunning = true;
        // Long.MAX_VALUE with a 1000 ms interval makes an open-ended one-second ticker that keeps
        // running until onDestroy cancels it, even after every freeze has ended.
        this.countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Before the first successful load the list may be null or empty, and ticks then
                // do nothing.
                if (pendingMissions == null || pendingMissions.isEmpty()) {
                    return;
                }
                // 遍历所有任务，检查需要更新的冻结任务
                for (int i = 0; i < pendingMissions.size(); i++) {
                    MissionBean.DaymissionlistBean item = pendingMissions.get(i);
                    // 冻结中的任务更新剩余时间
                    if (item.getFreezeseconds() > 0) {
                        // Example: 2 seconds left becomes 1 on this tick and 0 on the next, when
                        // the mission flips to status 2, gets new button text and
                        // scrollToUncheckedDay re-runs so the finger can move to it.
                        item.setFreezeseconds(item.getFreezeseconds() - 1);
                        // 判断是否需要解冻
                        if (item.getFreezeseconds() <= 0) {
                            // 解冻：更新状态为可领取
                            item.setStatus(2);
                            //解冻：更新按钮
                            if (item.getType() == 3) {
                                item.setButton("领1份");
                            } else if (item.getType() == 4) {
                                item.setButton("领1份");
                            } else if (item.getType() == 6) {
                                // Type 6 text is the getNumberPart string filled with the award
                                // count; with no data the old button text stays.
                                if (item.getData() != null) {
                                    item.setButton(String.format(getResources().getString(R.string.getNumberPart), item.getData().getAwardcount()));
                                }
                            } else {
                                item.setButton("");
                            }
                            //刷新高亮引导
                            scrollToUncheckedDay();
                        }
                        // The payload lets the adapter rebind only part of the row; each frozen
                        // row is notified on every tick, not only when it unfreezes.
                        missionAdapter.notifyItemChanged(i, "更新按钮背景");
                    }
                }
            }

            @Override
            public void onFinish() {
                timerRunning = false;
            }
        };
        try {
            // Start failures are caught and printed rather than propagated.
            this.countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更新手指位置的方法
    public void updateSignFingerPosition() {
        // A null rect means no target: the finger is hidden and its animation stopped.
        if (this.visibleRect != null) {
            // 获取签到手指的宽高
            int signFingerWidth = this.signFinger.getMeasuredWidth();
            int signFingerHeight = this.signFinger.getMeasuredHeight();
            //垂直高度
            this.signFinger.setTop(this.visibleRect.bottom - (this.visibleRect.height() / 2) - (signFingerHeight / 2));
            //水平位置
            this.signFinger.setLeft(this.visibleRect.right - (this.visibleRect.width() / 2) - (signFingerWidth / 2) - 20);
            // Right and bottom follow the new left and top so the measured size is kept; these
            // bounds last only until the next layout, which onGlobalLayout answers by calling this
            // again.
            this.signFinger.setRight(this.signFinger.getLeft() + signFingerWidth);
            this.signFinger.setBottom(this.signFinger.getTop() + signFingerHeight);
            // 显示手指
            this.signFinger.setVisibility(View.VISIBLE);
            if (!this.signFinger.isAnimating()) { // 确保每段引导时手指动画必定播放
                this.signFinger.playAnimation();
            }
        } else {
            // 如果没有可见区域，隐藏手指动画
            this.signFinger.setVisibility(View.INVISIBLE);
            if (this.signFinger.isAnimating())
                this.signFinger.cancelAnimation();
        }
    }

    // 滚动到对应位置
    public void scrollToSignPosition(int position) {
        // Posted so the list has laid out before visible ranges are read; guide step 7 calls this
        // with videoIndex.
        this.taskRecycler.post(() -> this.highlightMissionPosition(position));
    }

    /**
     * Unlike highlightSignPosition this shows a GuideView bubble instead of moving the finger; the
     * text is chosen by comparing position with freeIndex and videoIndex, and any other position
     * gets no text.
     */
    private void highlightMissionPosition(int position) {
        // 获取RecyclerView当前可见的Item范围
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();
        // 检查是否已经在可见区域内
        if (position < firstVisible || position > lastVisible) {
            // 滚动到指定位置
            if (position < this.taskRecycler.getAdapter().getItemCount()) {
                this.taskRecycler.scrollToPosition(position);
                this.taskRecycler.post(() -> this.showTaskGuide(position));
            }
        } else {
            // 如果没有滚动，直接处理高亮
            String content = null;
            if (position == this.freeIndex) {
                content = "点击免费领1份";
            } else if (position == this.videoIndex) {
                content = "点击看视频领1份";
            }
            showGuide(position, content);
        }
    }

    // 高亮任务引导
    private void showTaskGuide(int position) {
        // Re-checks visibility after the post-scroll layout; a row still out of range gets no
        // bubble.
        int firstVisible = taskLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisible = taskLayoutManager.findLastVisibleItemPosition();

        if (position >= firstVisible && position <= lastVisible) {
            String content = null;
            if (position == this.freeIndex) {
                content = "点击免费领1份";
            } else if (position == this.videoIndex) {
                content = "点击看视频领1份";
            }
            showGuide(position, content);
        }
    }

    /**
     * Entry point for mission targets from updateCurrentAction; posting defers the visibility
     * check until pending layout has run.
     */
    public void highlightMissionItem(int missionIndex) {
        if (this.taskRecycler != null && this.taskLayoutManager != null) {
            this.taskRecycler.post(() -> highlightSignPosition(missionIndex));
        }
    }

    /**
     * Attaches a non-cancelable bubble to the activity's content view, pointing at the row's
     * ll_btn button with the text to its right, shifted by fixed dp offsets. A row that is not
     * laid out calls dismissGuide instead.
     */
    private void showGuide(int position, String content) {
        View child = taskLayoutManager.findViewByPosition(position);
        if (child == null) {
            dismissGuide();
            return;
        }

        MissionAdapter.MissionViewHolder holder = ((MissionAdapter.MissionViewHolder) this.taskRecycler.getChildViewHolder(child));
        if (holder == null) {
            dismissGuide();
            return;
        }

        GuideView guideView = new GuideView(this);
        guideView
                .setTargetView(holder.itemView.findViewById(R.id.ll_btn))
                .setContent(content + "")
                .setHighlightView(holder.itemView.findViewById(R.id.ll_btn))
                .setCancelable(false)
                .setOffsetX(-SizeUtils.dp2px(34))
                .setContentLocation(GuideView.ContentLocation.RIGHT)
                .setOffsetY(-SizeUtils.dp2px(6))
                .setArrowOffset(-SizeUtils.dp2px(10));

        // Two highlight entries are passed: the whole row with a 10 dp value and its button with
        // 0, each with an empty Rect.
        List<GuideViewBean> highlights = new ArrayList<>();
        highlights.add(new GuideViewBean(
                child,
                false,
                SizeUtils.dp2px(10),
                new Rect()
        ));
        highlights.add(new GuideViewBean(
                holder.itemView.findViewById(R.id.ll_btn),
                false,
                0,
                new Rect()
        ));
        guideView.show((ViewGroup) findViewById(android.R.id.content), highlights);
    }

    public void dismissGuide() {
    }

    /**
     * 更新当前可操作的引导点击位置
     * 通过扫描任务事件项来判定
     */
    public void updateCurrentAction() {
        // Does nothing before the first mission list is loaded. The conditions set a priority: a
        // ready type 4 (status not 3, no freeze) always wins and even replaces a check-in target,
        // then check-in, then ready type 6, then type 5 with status 2, then ready type 3; within
        // one type the last matching index wins. Example: [3 ready, 5 status 2] ends as type 5 at
        // index 1, while [5 status 2, 3 ready] keeps type 5 at index 0.
        if (this.pendingMissions != null) {
            for (int i = 0; i < this.pendingMissions.size(); i++) {
                MissionBean.DaymissionlistBean item = this.pendingMissions.get(i);
                if (item.getType() == 4 && item.getStatus() != 3 && item.getFreezeseconds() <= 0) {
                    this.actionType = 4;
                    this.actionIndex = i;
                } else if (item.getType() == 6 && item.getStatus() != 3 && item.getFreezeseconds() <= 0 && this.actionType != 4 && this.actionType != 0) {
                    this.actionType = 6;
                    this.actionIndex = i;
                } else if (item.getType() == 5 && item.getStatus() == 2 && this.actionType != 4 && this.actionType != 0 && this.actionType != 6) {
                    this.actionType = 5;
                    this.actionIndex = i;
                } else if (item.getType() == 3 && item.getStatus() != 3 && item.getFreezeseconds() <= 0 && this.actionType != 4 && this.actionType != 0 && this.actionType != 6 && this.actionType != 5) {
                    this.actionType = 3;
                    this.actionIndex = i;
                }
            }
            if (this.actionType != -1) {
                // For a check-in target, visibleRect already holds the day button's bounds from
                // captureGuideRect.
                if (this.actionType == 0) {//签到任务
                    this.updateSignFingerPosition();
                } else if (this.actionIndex != -1) {//任务列表
                    this.highlightMissionItem(this.actionIndex);
                }
            } else {
                // No target anywhere: clearing the rect makes updateSignFingerPosition hide the
                // finger.
                this.visibleRect = null;
                this.updateSignFingerPosition();
            }
        }
    }

}
