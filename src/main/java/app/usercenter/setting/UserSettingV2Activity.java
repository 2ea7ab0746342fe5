/*
 * Screen that hosts `UserSettingV2Fragment` in `R.id.container` under the tag
 * "userSettingFragment". It uses a transparent status bar and the dark back icon so the fragment's
 * header can reach the top of the window.
 */
package app.usercenter.setting;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.main.ui.base.BaseActivity;
import app.core.main.R;

public class UserSettingV2Activity extends BaseActivity {

    /**
     * Uses the no-argument factory, so no withdraw URL is passed. The fragment then builds that
     * URL itself.
     */
    public Fragment createFragment() {
        return UserSettingV2Fragment.newInstance();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_dark;
    }
}
