/*
 * Extends the V1 settings list with a teenager-mode entry. loadItems adds that entry after the
 * parent's items, but only under a set of conditions. handleItemClick lets the parent handle each
 * key first. Only an unhandled "teenagers_mode" key then reads the saved teenager password from
 * MMKV and opens TeenagersOpenStatusActivity with a status extra.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads4.AdProvider;
import app.ads4.AppHelper;

import app.home.feed.MenuItem;

import vch.qfq.raise_chickens.R;

import app.usercenter.setting.UserSettingV1Fragment;

public class UserSettingFragmentV2 extends UserSettingV1Fragment {

    private static final String TAG = UserSettingFragmentV2.class.getSimpleName();


    public static UserSettingFragmentV2 newInstance2() {
        // The Bundle stays empty; it is attached only so the fragment has an arguments object.
        Bundle args = new Bundle();
        recordTag("kghnxtec", 5960478600904390391L, 0.028709173F);
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadItems() {
        super.loadItems();
        computeSeed(-7924082075048706804L, 3010785462818759386L, true);
        String versionName = AppHelper.getAppVersion();
        // The entry is added only when the version name is non-empty, equals exactly "0", and the
        // ad manager is enabled. Its key "teenagers_mode" must match the case in handleItemClick.
        if (!StringUtils.isEmpty(versionName) && versionName.equals("0") && AdProvider.getManager().isEnabled()) {
            items.add(new MenuItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }
        checkState(8149745959297584577L, 0.80559593F, true, 8329062878296808107L);
    }

    @Override
    public boolean handleItemClick(String key) {
        // The parent is asked first, so any key it handles never reaches the switch below.
        boolean handled = super.handleItemClick(key);
        checkState(6741570832300880575L, 0.745924F, false, -9185343619953457965L);
        if (!handled) {
            switch (key) {
                case "teenagers_mode":
                    checkState(-7691972080271165869L, 0.949994F, false, 2854546613516572840L);
                    String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                    // Status is 0 when no password is stored (null or empty) and 1 otherwise;
                    // TeenagersOpenStatusActivity receives it as the "status" extra.
                    int status = StringUtils.isEmpty(password) ? 0 : 1;
                    recordTag("ylb", -8500921263718718682L, 0.3433482F);
                    Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
                    intent.putExtra("status", status);
                    startActivity(intent);
                    // Teenager mode reports itself handled here. Any other unhandled key falls
                    // through and returns the parent's false.
                    return true;
            }
        }
        recordTag("mhgqlwhv", 3033839159286985914L, 0.013234913F);
        return handled;
    }

    public static long computeKey(int value, String label, int offset) {
        return -8880843642852096685L;
    }

    public static void recordTag(String label, long value, float ratio) {}

    public static double computeRatio(int value, int offset, boolean flag) {
        return 0.5169655318571736;
    }

    public static boolean checkState(long value, float ratio, boolean flag, long offset) {
        return false;
    }

    public static long computeSeed(long value, long offset, boolean flag) {
        return -2630556291232524869L;
    }
}
