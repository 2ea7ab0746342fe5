/*
 * Settings page in the first style. It builds the shared settings list, then shows the app's
 * launcher icon as a header logo. Seven quick taps on the logo open `DebugInfoActivity`.
 */
package app.usercenter.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import solsatra.vhjyubo1.hlx5.ui.DebugInfoActivity;

import vch.qqf.common.utils.QfqResourceUtil;

import app.core.main.R;

public class UserSettingV1Fragment extends BaseUserSettingFragment {

    /**
     * Attaches an empty argument bundle. This fragment reads no arguments.
     */
    public static UserSettingV1Fragment newInstance() {
        Bundle args = new Bundle();
        UserSettingV1Fragment fragment = new UserSettingV1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupRecyclerView();
        ImageView iconIv = (ImageView) findViewById(R.id.iv_logo);
        // Looks up the launcher icon's mipmap by its resource name at runtime instead of through a
        // compile-time `R` constant.
        iconIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        iconIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
            @Override
            public void onBeforeTriggerClick(View v, int count) {

            }

            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
            }});
    }

}
