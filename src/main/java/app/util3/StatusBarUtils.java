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
	 * 内容延伸到透明状态栏下（不加遮罩：透明度为 0 的遮罩看不见，而量它的状态栏高度要用隐藏字符串查资源）
	 */
	public static void setTransparentStatusBar(Activity activity) {
		StatusBarUtil.setFullScreenLayout(activity);
	}
}
