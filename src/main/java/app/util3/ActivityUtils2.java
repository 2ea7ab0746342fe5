package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * 页面跳转
 */
public class ActivityUtils2 {

	/**
	 * 非 Activity 的 Context 启动时加上新任务标志
	 */
	public static void startActivity(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, int requestCode) {
		startActivityForResult(activity, clazz, null, requestCode);
	}

	public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle extras, int requestCode) {
		Intent intent = new Intent(activity, clazz);
		if (extras != null) {
			intent.putExtras(extras);
		}
		activity.startActivityForResult(intent, requestCode);
	}

	/**
	 * 本应用最近任务的栈顶页面，没有时为 null
	 */
	public static ComponentName getRecentTaskComponent(Context context) {
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager == null) {
			return null;
		}
		List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
		if (appTasks == null || appTasks.isEmpty()) {
			return null;
		}
		ActivityManager.RecentTaskInfo info = appTasks.get(0).getTaskInfo();
		return info == null ? null : info.topActivity;
	}
}
