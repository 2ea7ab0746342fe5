package ads.inset;

import android.app.Activity;

/**
 * 页面顶部留白：内容是否延伸到状态栏下，以及顶部需要让出的高度
 */
public interface ActivityInsetProvider {
    boolean isImmersive(Activity activity);

    int getTopInset(Activity activity);
}
