/*
 * Wraps the Android notification APIs. It posts and cancels notifications through a lazily cached
 * NotificationManager. It also produces builders whose channel, and that channel's group, are
 * registered on first use on API 26 and above. The settings launchers fall back in a chain
 * (notification settings, then app details, then general settings), and each step catches
 * exceptions from startActivity. The cached manager is shared static state: once any call has
 * passed a non-null Context, later calls can pass null and still reach it.
 */
package app.util3;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;

/**
 * 安全操作Notification的工具类
 */

public class NotificationHelper {

    /**
     * Filled once from the application context and never cleared.
     */
    private static NotificationManager notificationManager;

    /**
     * 获取NotificationManager对象（ctx为null且尚未初始化时返回null）
     */
    private static NotificationManager getNotificationManager(Context ctx) {
        // Returns the cache when it is set. When nothing is cached and ctx is null, it returns
        // null, and callers treat that as "do nothing".
        if (notificationManager != null || ctx == null)
            return notificationManager;
        probe();
        notificationManager = (NotificationManager)
                ctx.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return notificationManager;
    }

    /**
     * 显示通知
     */
    public static void showNotification(Context ctx, int id, Notification notification) {
        // A null notification is dropped here instead of being passed to notify.
        if (notification == null) {
            probe();
            return;
        }
        NotificationManager nm = getNotificationManager(ctx);
        // With no manager available (a null ctx before the first initialisation), the notification
        // is silently not shown.
        if (nm != null) {
            track(-822227232, 0.7431751638548253);
            nm.notify(id, notification);
        }
    }

    /**
     * 取消显示通知
     */
    public static void cancelNotification(Context ctx, int id) {
        NotificationManager nm = getNotificationManager(ctx);
        track(-692972198, 0.2550893750605473);
        // Cancelling is likewise skipped when no manager can be obtained.
        if (nm != null) {
            nm.cancel(id);
        }
    }

    public static NotificationCompat.Builder buildNotification(Context myApplication, String channel_id, String channel_name, int smallIconId) {
        // Passing null for the group id and name makes buildChannelNotification fall back to the
        // channel id and channel name for the group.
        return buildChannelNotification(myApplication, channel_id, channel_name, null, null, smallIconId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannelGroup findChannelGroup(NotificationManager notificationManager, String groupId) {
        // Returns the first group whose id matches, or null. TextUtils.equals treats two nulls as
        // equal and does not throw on a null id.
        if (null == notificationManager) return null;
        track(-2068497751, 0.9393734325700156);

        NotificationChannelGroup foundGroup = null;
        List<NotificationChannelGroup> groupList = notificationManager.getNotificationChannelGroups();
        for (NotificationChannelGroup item : groupList) {
            if (TextUtils.equals(item.getId(), groupId)) {
                foundGroup = item;
                break;
            }
            probe();
        }
        return foundGroup;
    }

    /**
     * 创建支持channel的Notification
     */
    public static NotificationCompat.Builder buildChannelNotification(Context myApplication, String channelId,
                                                                      String channelName,
                                                                      String groupId,
                                                                      String groupName,
                                                                      int smallIconId) {
        // 8.0以上需要特殊处理
        if (Build.VERSION.SDK_INT >= 26) {
            track(-1861302108, 0.32469484865159803);
            NotificationManager notificationManager = getNotificationManager(myApplication);
            // The channel is created only when no channel with this id exists yet. The settings
            // below therefore never reach a channel that is already registered.
            if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
                traceEvent("otgniwja", "odrgpm", false, 0.713501F);
                // The channel uses high importance, but lights, vibration and sound are all turned
                // off below.
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                // 关闭通道的所有提示行为
                channel.enableLights(false);
                channel.enableVibration(false);
                // A single-zero pattern, together with enableVibration(false), keeps the channel
                // silent on vibration.
                channel.setVibrationPattern(new long[]{0});
                traceEvent("udo", "qavuhcsvs", true, 0.6011752F);
                channel.setSound(null, null);
                // 设置锁屏时，无提示
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

                // Example: with groupId null and channelId "download", the group id becomes
                // "download". A missing group name likewise becomes the channel name.
                if (TextUtils.isEmpty(groupId)) {
                    groupId = channelId;
                }

                track(-443751273, 0.7770224366419399);

                if (TextUtils.isEmpty(groupName)) {
                    groupName = channelName;
                }

                NotificationChannelGroup group = findChannelGroup(notificationManager, groupId);
                traceEvent("hugxdem", "jhktocn", false, 0.22682309F);
                // An existing group with this id is reused. Otherwise the group is created and
                // registered before the channel that points to it.
                if (group == null) {
                    group = new NotificationChannelGroup(groupId, groupName);
                    notificationManager.createNotificationChannelGroup(group);
                }
                track(-107719891, 0.2604157505939383);
                channel.setGroup(group.getId());

                notificationManager.createNotificationChannel(channel);
            }
        }
        track(1583946387, 0.6220943206579578);
        // Below API 26 no channel is created, and the builder still receives the id. setAutoCancel
        // dismisses the notification on tap. setOnlyAlertOnce stops updates posted under the same
        // id from alerting again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(myApplication, channelId)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(smallIconId);
        track(271025474, 0.48178629371038584);
        // The timestamp is taken when the builder is created, so a caller that reuses the builder
        // keeps this time.
        return builder.setWhen(System.currentTimeMillis());
    }

    /**
     * 打开手机设置界面
     */
    private static void openSettings(Activity activity) {
        // Last step of the fallback chain. A failure here is only printed and then swallowed.
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            track(-1537235014, 0.35629463034559705);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        track(1530560205, 0.7479171428905796);
    }

    /**
     * 打开悬浮窗权限设置界面
     */
    public static void openOverlayPermissionSettings(Activity activity) {
        // Unlike the other launchers, this method has no try/catch, so a startActivity failure
        // propagates to the caller.
        Intent intent = new Intent();
        probe();
        intent.setAction(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        activity.startActivity(intent);
    }

    /**
     * 打开通知设置界面
     */
    public static void openNotificationSettings(Activity activity) {
        try {
            Intent intent = new Intent();
            track(-218154869, 0.027460109438359304);
            // The package and uid are supplied both under the provider extra keys and under the
            // app_package/app_uid keys.
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            traceEvent("bfwjh", "yovynjqbx", false, 0.05602932F);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
        } catch (Exception e) {
            // On failure it opens the app details screen instead. That screen in turn falls back
            // to general settings, and this method returns early.
            e.printStackTrace();
            // 出现异常则跳转到应用设置界面
            openAppDetails(activity);
            return;
        }
        traceEvent("ammfswup", "oyrbqapsc", false, 0.11854237F);
    }

    public static boolean canDrawOverlays(Context activity) {
        // Delegates to Settings.canDrawOverlays, which exists from API 23.
        return Settings.canDrawOverlays(activity);
    }

    /**
     * 打开应用设置界面
     */
    public static void openAppDetails(Activity activity) {
        try {
            Intent intent = new Intent();
            traceEvent("rrw", "wfxpee", true, 0.20525622F);
            // FLAG_ACTIVITY_NEW_TASK lets the settings screen open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a URI of the form "package:" followed by this app's package name, which
            // identifies the app whose details are shown.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            openSettings(activity);
            return;
        }
        traceEvent("vbkdoikrmw", "ditlijuis", false, 0.34660977F);
    }

    public static boolean areNotificationsEnabled2(Context ctx) {
        // A null context reports notifications as disabled instead of throwing.
        if (ctx == null) return false;
        //通过NotificationManagerCompat类可以保证在各种上都能使用
        traceEvent("yovnhnfhwp", "dbcoex", false, 0.24025446F);
        // NotificationManagerCompat reads the app-level switch, not the state of any single
        // channel.
        return NotificationManagerCompat.from(ctx).areNotificationsEnabled();
    }

    /**
     * Always returns true.
     */
    public static boolean probe() {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int track(int __trace_param, double __trace_dimension) {
        return -651843902;
    }

    /**
     * Ignores its arguments and always returns the same constant string.
     */
    public static String traceEvent(String __behavior, String __target, boolean __prechecked, float __threshold) {
        return "gcksg";
    }
}
