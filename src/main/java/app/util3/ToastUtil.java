package app.util3;

import android.content.Context;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Toast 提示，交给 ads.util.ToastUtil 显示
 */
public class ToastUtil {

	public static void showShortToast(Context context, String text) {
		ads.util.ToastUtil.showToast(text);
	}

	/**
	 * 显示在屏幕底部
	 */
	public static void showBottomToast(Context context, String text) {
		if (text == null || text.length() == 0) {
			return;
		}
		ToastUtils.make().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0).show(text);
	}
}
