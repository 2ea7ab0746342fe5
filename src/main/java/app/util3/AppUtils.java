/*
 * Static helpers that query Android system services and the package manager for metadata, version,
 * icon, clipboard text, process identity, task and foreground state, connectivity and screen
 * width. Version name, the value returned by getProcessName and screen width are kept in static
 * fields after the first non-empty or non-zero result, so later calls ignore the Context they are
 * given. isMainProcess chooses between two process-name lookups, and getClipboardCode filters the
 * output of getClipboardText. Several lookups catch exceptions and fall back to null, an empty
 * string, zero or false instead of throwing.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ads4.AppHelper;
import solsatra.vhjyubo1.hlx5.startup.PrivacyPolicyActivity;

public class AppUtils {
	
	private static final String LOG_TAG = "\u10ad";
	
	/**
	 * Filled on the first successful getVersionName call; because the check is TextUtils.isEmpty,
	 * a null or empty result is looked up again on the next call.
	 */
	private static String cachedVersionName = null;
	private static String cachedProcessName = null;
	
	/**
	 * Zero means the width has not been measured yet; the first measured value is never reset, so
	 * it is returned for the rest of the process even if the display changes.
	 */
	private static int cachedScreenWidth = 0;

	/**
	 * Reads the application's meta-data bundle, which is only populated because GET_META_DATA is
	 * requested, and returns the value's toString(), so an integer entry of 5 comes back as "5".
	 * Returns null if the key is absent, there is no bundle, or the lookup throws.
	 */
	public static String getMetaData(Context context, String metaKey) {
		String metaDataValue = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = applicationInfo.metaData;
			if (null != metaData) {
				Object value = metaData.get(metaKey);
				if (null != value) {
					metaDataValue = value.toString();
				}
			}
		} catch (Exception e) {
			// do nothing
		}
		return metaDataValue;
	}

	public static String getVersionName(Context context) {
		try {
			if (TextUtils.isEmpty(cachedVersionName)) {
				PackageManager pm = context.getPackageManager();
				PackageInfo pInfo = null;
				pInfo = pm.getPackageInfo(context.getPackageName(), 0);
				cachedVersionName = pInfo.versionName;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cachedVersionName;
	}

	/**
	 * Returns true if at least one of this app's tasks counts as running. Null context, a missing
	 * ActivityManager or an empty task list give false.
	 */
	public static boolean hasRunningTasks(Context context) {
		if (context == null) {
			return false;
		}
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (activityManager == null) {
			return false;
		}

		List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
		if (appTasks == null || appTasks.isEmpty()) {
			return false;
		}

		boolean lastRunning = false;

		for (ActivityManager.AppTask appTask : appTasks) {
			ActivityManager.RecentTaskInfo info = appTask.getTaskInfo();
				if (info != null) {
					boolean running;
					// From Android Q, a task counts as running only if RecentTaskInfo reports it
					// running and it holds at least one activity; earlier versions fall back to a
					// valid task id.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						running = info.isRunning && info.numActivities > 0;
					} else {
						// -1 marks an invalid task id
						running = info.id != -1;
					}

					// The OR keeps a true once seen, so the loop still visits every task but the
					// result is "any task running".
					lastRunning = lastRunning || running;
				}
		}


		return lastRunning;
	}

	/**
	 * Returns the text of the first clip item, or "" when there is no clipboard service, no clip,
	 * no items or no text, so callers never receive null.
	 */
	@SuppressWarnings({ "deprecation", "unchecked" })
	public static String getClipboardText(Context context) {
		if (Build.VERSION.SDK_INT >= 11) {
				ClipboardManager clip;
				clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
				ClipData data = null;
				if (clip != null) {
					data = clip.getPrimaryClip();
				}
				if (data != null && data.getItemCount() > 0) {
					ClipData.Item item = data.getItemAt(0);
					if (item != null && item.getText() != null) {
						return item.getText().toString();
					}
				}
				return "";
		} else {
			ClipboardManager clip = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			if (clip != null && clip.getText() != null) {
				return clip.getText().toString();
			} else{
				return "";
			}
		}
	}
	
	public static Drawable getAppIcon(Context context) {
		try {
			PackageManager pManager = context.getPackageManager();
			ApplicationInfo applicationInfo = pManager.getApplicationInfo(
					context.getPackageName(), 0);
			Drawable icon = applicationInfo.loadIcon(pManager);
			return icon;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Reads the first line of /proc/<pid>/cmdline. String.trim drops every character up to U+0020,
	 * which includes the trailing NUL bytes, leaving just the process name. Any failure falls back
	 * to the package name, so a failed read looks like the main process.
	 */
	private static String readProcessName(Context context){
		try {
			File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
			BufferedReader mBufferedReader = new BufferedReader(new FileReader(file));
			String processName = mBufferedReader.readLine().trim();
			mBufferedReader.close();
			return processName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return context.getPackageName();
	}

	/**
	 * Accepts only 1 to 10 ASCII letters or digits: "AB12" is returned, while "abc-1", an
	 * 11-character string or an empty clipboard give "".
	 */
	public static String getClipboardCode(Context context) {
		String text = getClipboardText(context);
		if (text.matches("^[0-9a-zA-Z]{1,10}$")) { //数字或字母组合且最大长度为10
			return text;
		} else {
			return "";
		}
	}
	
	public static boolean isMainProcess(Context context){
		if(context == null){
			return false;
		}
		// Which lookup runs depends on PrivacyPolicyActivity.hasShownPrivacy. getProcessNameByPid
		// returns "" when nothing matches, which makes the comparison false; readProcessName falls
		// back to the package name, which makes it true.
		String procName = PrivacyPolicyActivity.hasShownPrivacy(context) ? getProcessNameByPid(context) : readProcessName(context);
		return procName.equals(context.getPackageName());
	}
	
	/**
	 * A process counts only if its name equals the package name exactly and its importance is
	 * IMPORTANCE_FOREGROUND, so a secondary process such as "pkg:remote" never matches.
	 */
	public static boolean isForegroundProcess(Context context) {
		//获取ActivityManager  
		ActivityManager activityManager = (ActivityManager) context  
		        .getSystemService(Context.ACTIVITY_SERVICE);  
		String packageName = context.getPackageName();  
		List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager
		        .getRunningAppProcesses();
		if (processInfoList == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {  
            if (processInfo != null 
                && processInfo.processName.equals(packageName)  
                && processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {  
                return true;  
            }  
		}  
		return false;
	}
	
	public static int getScreenWidth(Context context){
		if (cachedScreenWidth == 0) {
			DisplayMetrics display = new DisplayMetrics();
			WindowManager wm = (WindowManager) context.
					getSystemService(Context.WINDOW_SERVICE);
			Display dp = wm.getDefaultDisplay();
			dp.getMetrics(display);
			cachedScreenWidth = display.widthPixels;
		}
		return cachedScreenWidth;
	}

	/**
	 * Asks for the Wi-Fi network specifically, not the active one; an exception from that call is
	 * treated as not connected.
	 */
	public static boolean isWifiConnected(Context context) {
		boolean wifiConnected = false;
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if(connectivity == null){
			return false;
		}
		NetworkInfo networkInfo = null;
		try {
			networkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		} catch (Exception e) {
			// ignore
		}
		if(networkInfo != null){
			wifiConnected = networkInfo.isConnected();
		}
		return wifiConnected;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity == null) {
			return false;
		}
		NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * Returns and caches whatever AppHelper.getUserToken() yields; the Context is never read. A
	 * null or empty result is fetched again on the next call.
	 */
	public static String getProcessName(Context context) {
		try {
			if (TextUtils.isEmpty(cachedProcessName)) {
				cachedProcessName = AppHelper.getUserToken();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cachedProcessName;
	}

	/**
	 * Any SDK above 28 returns true. Otherwise a one-letter codename from Q to Z counts, while a
	 * release codename such as "REL" has three letters and gives false.
	 */
	public static boolean isPreviewSdk() {
		if (Build.VERSION.SDK_INT > 28) {
			return true;
		}

		String codename = Build.VERSION.CODENAME;
		if (codename.length() == 1) {
			if (codename.charAt(0) >= 'Q' && codename.charAt(0) <= 'Z') {
				return true;
			}
		}
		return false;
	}
    
    /**
     * Returns 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo pInfo = null;
            pInfo = pm.getPackageInfo(packageName, 0);
            versionCode = pInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

	/**
	 * Scans the running processes for this pid and returns that name, or "" if none matches. A
	 * null process list throws inside the try block and also ends as "".
	 */
	public static String getProcessNameByPid(Context context) {
        String processName = "";
		try {
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if(activityManager != null){
            	for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
                	if (processInfo.pid == android.os.Process.myPid()) {
                		processName = processInfo.processName;
                		break;
                	}
            	}
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
		return processName;
	}

	/**
	 * Returns a fixed value and reads nothing from eventCode; markStep below likewise returns a
	 * fixed string.
	 */
	public static float markCheckpoint(int eventCode) {
		return 0.7520445f;
	}

	@SuppressWarnings("unused")
	public static String markStep(boolean flag, float threshold, boolean enabled, boolean stackTrace) {
		return "ioqs";
	}

}
