/*
 * Runs the splash screen and, before handing off to the base class's main-screen navigation,
 * checks the stored ID number and the teen-mode password in the default MMKV store. With no ID
 * number it shows the age icon and health advice views, then the anti-addiction dialog. When that
 * dialog is dismissed, or when an ID number already exists, it goes straight on if a teen password
 * is saved, and otherwise shows the teen-mode entry dialog. Closing that dialog, or an
 * OPEN_TEENAGERS_MODE event on the EventBus, also proceeds; the activity subscribes between
 * onCreate and onDestroy.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads4.AdProvider;
import app.ads4.AppHelper;
import app.common.ApiConfig;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import solsatra.vhjyubo1.hlx5.tjutbpkvi4.splash.SplashActivity;

import org.greenrobot.eventbus.ThreadMode;

import annotation.ArgumentTag;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {
    private LinearLayout healthAdviceLayout;
    private ImageView appropriateAgeIcon;
    private TeenagersModeEntryDialogFragment teenagersEntryDialog;
    private AntiAddictionDialogFragment antiAddictionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_splash;
    }

    /**
     * Returns true only when the version string is exactly "0", the ad manager is enabled and
     * ApiConfig.debugEnabled is still false. It also sets that shared flag to true, so later calls
     * return false while it stays set. A null or empty version returns false before equals is
     * reached.
     */
    @Override
    public boolean shouldSkipSplash() {
        String product = AppHelper.getAppVersion();
        if (StringUtils.isEmpty(product)) {
            return false;
        }
        if (product.equals("0") && AdProvider.getManager().isEnabled() && !ApiConfig.debugEnabled) {
            ApiConfig.debugEnabled = true;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onSplashFinished(boolean sdkInitResult) {
    }

    @Override
    public void bindViews() {
        // The base views are bound first, then the two gate views; either may be null if the
        // layout lacks its id, so goToMainAndMark checks both before use.
        super.bindViews();
        this.appropriateAgeIcon = findViewById(R.id.iv_appropriate_age_icon);
        this.healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void onLoginSuccess() {
        startLoading(true);
    }

    @Override
    public void refreshSplashState() {
    }

    /**
     * Overrides the base navigation to insert the ID and password checks. The base version runs
     * only through super, either here or from the dialog and event callbacks.
     */
    @Override
    public void goToMainAndMark() {
        String idNumber = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idNumber)) { //空：未保存身份证号 需要进行身份信息判断
            if (appropriateAgeIcon != null) {
                appropriateAgeIcon.setVisibility(View.VISIBLE);
            }
            if (healthAdviceLayout != null) {
                healthAdviceLayout.setVisibility(View.VISIBLE);
            }
            // The decision continues in the anti-addiction dialog's dismiss listener once the user
            // closes it.
            showAntiAddictionDialog();

        } else {
            boolean teenagersPassWord = hasTeenagersPassword(); //是否设置了青少年密码
            if (teenagersPassWord) {
                super.goToMainAndMark();
            } else {
                showTeenagersEntryDialog();
            }
        }
    }

    /**
     * 显示青少年模式入口弹窗
     */
    private void showTeenagersEntryDialog() {
        // The dialog and its listener are built once and reused. The listener calls the base
        // goToMainAndMark through CustomSplashActivity.super; calling this.goToMainAndMark would
        // rerun the checks and could reopen this same dialog.
        if (teenagersEntryDialog == null) {
            teenagersEntryDialog = new TeenagersModeEntryDialogFragment();

            teenagersEntryDialog.setCloseListener(new TeenagersModeEntryDialogFragment.CloseListener() {
                @Override
                public void close() {
                    CustomSplashActivity.super.goToMainAndMark();

                }
            });
        }
        // A destroyed fragment manager cannot show the dialog, so the call returns quietly. The
        // isAdded check stops a second call, for example from a repeated goToMainAndMark, from
        // adding the fragment twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (teenagersEntryDialog.isAdded()) {
            return;
        }

        teenagersEntryDialog.show(CustomSplashActivity.this.getSupportFragmentManager(), "teenager_entry");
    }

    private boolean hasTeenagersPassword() {

        // A default of "" makes a missing key and an empty value both count as no password. Empty
        // is also what the status screen writes when teen mode is turned off.
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");

        if (StringUtils.isEmpty(password)) { //空：未设置密码
            return false;
        } else { //已设置
            return true;
        }
    }

    /**
     * 显示防沉迷弹窗
     * 这里需要判断是否有青少年密码
     */
    private void showAntiAddictionDialog() {
        if (antiAddictionDialog == null) {
            antiAddictionDialog = new AntiAddictionDialogFragment();

            antiAddictionDialog.setDismissListener(new AntiAddictionDialogFragment.DismissListener() {
                @Override
                public void onDismiss() {
                    // The password is read at dismiss time, so a password saved while the dialog
                    // was open is seen.
                    boolean teenagersPassWord = hasTeenagersPassword();

                    if (teenagersPassWord) { //已有密码才直接跳去主页面
                        CustomSplashActivity.super.goToMainAndMark();
                    } else {
                        showTeenagersEntryDialog();
                    }

                }
            });
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (antiAddictionDialog.isAdded()) {
            return;
        }

        antiAddictionDialog.show(CustomSplashActivity.this.getSupportFragmentManager(), "anti-addiction");
    }


    /**
     * Runs on the main thread because it dismisses a dialog and navigates. The password-setup
     * screen posts this event after both entries match. Events that are null or have an empty
     * action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(EventMessage event) {

        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }

        if (event.action.equals("OPEN_TEENAGERS_MODE")) {
            //开启青少年模式的关闭，  直接走主页面逻辑
            if (teenagersEntryDialog != null) {
                teenagersEntryDialog.dismiss();

            }
            // Navigation happens even if the entry dialog was never created.
            CustomSplashActivity.super.goToMainAndMark();
        }
    }

    @Override
    public void onCreate(@Nullable @ArgumentTag Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

}
