package app.util3;

import android.app.Activity;

import app.device2.StatusBarUtil;

/**
 * 状态栏颜色与透明状态栏，交给 StatusBarUtil 完成
 */
public class StatusBarUtils {

	public static void setStatusBarColor(Activity activity, int color) {
		StatusBarUtil.setStatusBarColor2(activity, color, 0);
	}

	/**
	 * 内容延伸到透明状态栏下
	 */
	public static void setTransparentStatusBar(Activity activity) {
		StatusBarUtil.setStatusBarAlpha(activity, 0);
	}
}
