/*
 * Screen that hosts `UserSettingV1Fragment`. Once the page is created it adds the fragment
 * returned by `createFragment` into `R.id.container` under the tag "userSettingFragment". It turns
 * off top padding and sets up the back button each time the screen starts.
 */
package app.usercenter.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.main.ui.base.BaseActivity;
import app.core.main.R;

public class UserSettingActivityV1 extends BaseActivity {

    /**
     * Can be overridden to host a different fragment. Returning null leaves the container empty.
     */
    public Fragment createFragment() {
        return UserSettingV1Fragment.newInstance();
    }

    @Override
    public boolean isTopPaddingEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onPageCreated(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        initState();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initState();
        initBackButton();
    }

    public static void initState() {
    }

}
