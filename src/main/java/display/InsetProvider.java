package display;

import android.app.Activity;
import android.view.View;

import ads.inset.ActivityInsetProvider;
import app.device2.StatusBarUtil;
import app.util3.ScreenUtils2;

/**
 * 透明状态栏（或内容布局到状态栏下）时，顶部让出状态栏高度
 */
public class InsetProvider implements ActivityInsetProvider {

    @Override
    public boolean isImmersive(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return StatusBarUtil.isTranslucent(activity) || (flags & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    @Override
    public int getTopInset(Activity activity) {
        return ScreenUtils2.getStatusBarHeight(activity);
    }
}
