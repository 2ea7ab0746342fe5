/*
 * Shows a full-screen, dialog-style list of the day's red-packet missions, keeping only missions
 * of type 1 or 2, above a native ad, with a close button revealed after two seconds. onPageCreated
 * calls initViews, setClickListeners and then init, in that order: initViews creates closeButton
 * and missionAdapter, and the other two steps depend on them. init requests the missions, and the
 * success callback pushes the filtered list into the adapter. The back key and back press are both
 * swallowed, so the dialog closes only through the close button or the adapter's redeem callback,
 * and each of these calls finish.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.MissionAdapter;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.decoration.MLinearDecoration;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import app.platform.sdk.ServiceManager;

import java.util.ArrayList;
import java.util.List;

import app.client.main.core.LoginManager;
import app.sdk.core.widget.NativeAdView2;

import web.WebPageParams;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.main.ui.base.BaseActivity;

/**
 * 红包养鸡任务弹窗
 */
public class RedPacketFeedActivityDialog extends BaseActivity {

    // Views
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private ConstraintLayout contentLayout;
    private NativeAdView2 nativeFeedAd;
    
    // Data
    private List<MissionBean.DaymissionlistBean> missionList;
    /**
     * Created in initViews. The mission callback hands data to it only when it exists, so the list
     * is filled but not shown if the adapter is missing.
     */
    private MissionAdapter missionAdapter;
    
    // UI Components
    private ConstraintSet constraintSet;
    /**
     * Created on first use and reused afterwards, so showLoadingDialog and dismissLoadingDialog
     * always work on the same fragment instance.
     */
    private LoadingDialogFragment loadingDialog;
    
    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        // Must run first because it binds closeButton and creates missionAdapter, which
        // setClickListeners and the mission request callback use.
        initViews();
        setClickListeners();
        init();
    }
    
    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_activity_red_packet_feed;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldAnimateExit() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Disable back press
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key before it reaches super. Together with the empty
        // onBackPressed, this makes back do nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * 初始化数据
     */
    private void init() {
        loadMissions();
    }
    
    /**
     * 加载任务数据
     */
    private void loadMissions() {
        // Shown before the request is sent. Both callbacks dismiss it, so it never outlives a
        // finished request.
        showLoadingDialog();
        
        ChickApi.getInstance().getHongBaoMission(new ApiCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean response) {
                dismissLoadingDialog();
                // When the response or its list is null, only the loading dialog is dismissed, and
                // the adapter keeps whatever it showed before.
                if (response != null && response.getDaymissionlist() != null) {
                    if (missionList == null) {
                        missionList = new ArrayList<>();
                    }
                    // The same list instance is cleared and refilled, so the adapter is handed the
                    // same reference on every load. For example, missions of types [1, 3, 2, 0]
                    // leave two entries: the first and the third.
                    missionList.clear();
                    
                    // Iterate through mission list to keep only type 1 or 2 missions
                    //遍历任务列表，只保留type为1或2的任务
                    for (MissionBean.DaymissionlistBean mission : response.getDaymissionlist()) {
                        // Only keep missions with type 1 or 2
                        //只保留type为1或2的任务
                        if (mission.getType() == 1 || mission.getType() == 2) {
                            missionList.add(mission);
                        }
                    }
                    
                    if (missionAdapter != null) {
                        missionAdapter.setMissions(missionList);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                dismissLoadingDialog();
                // The error code is ignored. A toast appears only when the message is non-empty.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
            }
        });
    }
    
    /**
     * 显示loading弹窗
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        
        // Skips showing when the fragment is already added, which prevents a double show, or when
        // the fragment manager is destroyed, for example when a callback arrives after the
        // activity is gone.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }
    
    /**
     * 隐藏loading弹窗
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
    
    /**
     * 初始化视图
     */
    private void initViews() {
        // 初始化视图并设置适配器
        recyclerView = findViewById(R.id.rv_content);
        closeButton = findViewById(R.id.iv_close);
        contentLayout = findViewById(R.id.cl_content);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        // The ad load starts as soon as the view is bound, before any mission data arrives.
        nativeFeedAd.tryLoad();
        
        // Setup adapter
        missionAdapter = new MissionAdapter(this, getSupportFragmentManager());
        recyclerView.setAdapter(missionAdapter);
        
        // Set listener for mission adapter
        missionAdapter.setListener(new MissionAdapter.MissionCallback() {
            @Override
            public void onRedeemRequired() {
                // 打开本地红包群页面并关闭弹窗
                String title = "本地红包群";
                WebPageParams webParams = new WebPageParams();
                webParams.setShowTitleBar(false);
                // A boolean from the login configuration chooses between two hosts. Both URLs
                // carry type 4 and the title as query parameters.
                String url = LoginManager.getInstance().getConfig().getUmengChannel() ? 
                    "http://staging-web.example/luckygroup/chat/list" + "?type=" + 4 + "&title=" + title :
                    "https://web.example/luckygroup/chat/list" + "?type=" + 4 + "&title=" + title;
                webParams.setUrl(url);
                // Opens the web page through the external platform with the title bar hidden, then
                // finishes this dialog.
                ServiceManager.getExternalPlatform().initialize(
                    RedPacketFeedActivityDialog.this,
                    webParams
                );
                finish();
            }
            
            @Override
            public void onDataUpdated() {
            }
            
            @Override
            public void onCountdown() {
            }
        });
        
        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(10), 
                RecyclerView.VERTICAL, false));
        
        // Setup ConstraintSet
        constraintSet = new ConstraintSet();
        // Takes a snapshot of the layout's current constraints. showCloseButton changes only the
        // close button's visibility in this copy and applies it back, so the other constraints
        // stay as they were laid out.
        constraintSet.clone(contentLayout);

        // Delay show close button
        if (handler != null) {
            // Reveals the close button after 2000 ms. When handler is null nothing is scheduled,
            // and the button keeps the visibility the layout gives it.
            handler.postDelayed(() -> {
                showCloseButton();
            }, 2000);
        }
    }
    
    /**
     * 设置点击监听
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            closeDialog();
        });
    }
    
    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        if (constraintSet != null) {
            constraintSet.setVisibility(closeButton.getId(), View.VISIBLE);
            constraintSet.applyTo(contentLayout);
        } else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * 关闭对话框
     */
    private void closeDialog() {
        finish();
    }
}
