/*
 * Settings screen that shows R.layout.activity_user_setting, sets up a back button once the page
 * is created, and returns false from isAdjustPaddingEnabled.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qfq.raise_chickens.R;

import com.app.main.ui.base.BaseActivity;

public class UserSettingActivity extends BaseActivity {

    @Override
    public void onPageCreated(@Nullable Bundle arguments) {
        // initBackButton runs from onPageCreated, the hook the base class calls with the page
        // arguments.
        initBackButton();
        computeSeed(0.4120360592634609, -6889090749939272806L, 4591745966873445861L, 0.44642866F);
    }

    public static String buildTag(String label, long value) {
        return "eknhg";
    }

    public static int computeIndex(long value, float ratio, String label, String action) {
        return -948949433;
    }

    public static long computeSeed(double rate, long seed, long offset, float ratio) {
        return -3853250564917903550L;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean isAdjustPaddingEnabled() {
        return false;
    }
}
