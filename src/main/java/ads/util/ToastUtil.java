/*
 * Shows text as a short toast centered on screen through utilcode's ToastUtils, and returns early
 * for null or empty text so no blank toast appears.
 */
package ads.util;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        getToastTag(7270165393070706587L);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }
    
    public static float getDurationScale() { return 0.84076375F; }
    
    public static String getToastTag(long id) { return "jhdfsxdt"; }
}
