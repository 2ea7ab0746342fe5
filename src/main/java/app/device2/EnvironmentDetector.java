package app.device2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import ads.model.DeviceRiskInfo;

public class EnvironmentDetector {

    public static boolean isRooted() {
        String[] suBinaries = {};
        try {
            for (int i = 0; i < 6; i++) {
                String path = suBinaries[i];
                File file = new File(path + StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable e) {
        }
        return false;
    }

    public static List<DeviceRiskInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabledList = accessibilityManager.getEnabledAccessibilityServiceList(
                    AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installedList = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceRiskInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo info : installedList) {
                String fullId = info.getId();
                byte[] separatorBytes = new byte[]{107};
                int split = fullId.indexOf(StringDecoder.Codec.decode(separatorBytes, new byte[]{}));
                String pkgName = fullId.substring(0, split);
                if (isSystemApp(context, pkgName)) {
                    continue;
                }
                DeviceRiskInfo.AccessibilityInfo item = new DeviceRiskInfo.AccessibilityInfo();
                item.setPackageName(pkgName);
                item.setServiceName(info.getId().substring(split + 1));
                item.setDesc(info.getDescription());
                item.setAppName(getAppLabel(context, pkgName));
                boolean isEnabled = false;
                for (AccessibilityServiceInfo enabledInfo : enabledList) {
                    if (TextUtils.equals(enabledInfo.getId(), info.getId())) {
                        isEnabled = true;
                        break;
                    }
                }
                item.setEnabled(isEnabled);
                result.add(item);
            }
            return result;
        } catch (Throwable e) {
            return null;
        }
    }

    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            ApplicationInfo appInfo = info.applicationInfo;
            return appInfo.loadLabel(pm).toString();
        } catch (Throwable e) {
            return null;
        }
    }

    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = pm.getPackageInfo(packageName, 0).applicationInfo;
            boolean isSystem = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM;
            return isSystem;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            return info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isCharging(Context context) {
        try {
            Intent batteryStatus = ReceiverRegistrar.registerReceiver(context, null,
                    new IntentFilter(StringDecoder.Codec.decode(new byte[]{}, new byte[]{})), false);
            if (batteryStatus != null) {
                int plugged = batteryStatus.getIntExtra(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), -1);
                return plugged != 0;
            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    public static boolean isAdbEnabled(Context context) {
        try {
            int adbEnabled = Settings.Secure.getInt(context
                            .getContentResolver(),
                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    0);
            if (adbEnabled > 0 || Settings.Global.getInt(context.getContentResolver(),
                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    0) > 0) {
                return true;

            }
        } catch (Throwable e) {
            return false;
        }
        return false;
    }

    public static boolean isXposedPresent() {
        try {
            Class.forName(
                    StringDecoder.Codec.decode(new byte[]{},
                            new byte[]{}));
            return true;
        } catch (ClassNotFoundException e) {
            try {
                Class.forName(
                        StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
                return true;
            } catch (ClassNotFoundException ex) {
                try {
                    throw new Exception(
                            StringDecoder.Codec.decode(new byte[]{},
                                    new byte[]{}));
                } catch (Exception exception) {
                    // Look for hooking frames in the current call stack
                    StackTraceElement[] stackTraceElements = exception.getStackTrace();
                    int checkStackDepth = 0;
                    for (StackTraceElement element : stackTraceElements) {
                        if (element.getClassName().equals(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                            checkStackDepth++;
                            if (checkStackDepth == 2) {
                                return true;
                            }
                        }
                        if (element.getClassName().equals(
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                            if (element.getMethodName().equals(
                                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                        if (element.getClassName().equals(
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                            if (element.getMethodName().equals(
                                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                        if (element.getClassName().equals(
                                StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                            if (element.getMethodName().equals(
                                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
            }
        }
    }

    public static void collectXposedInfo(DeviceRiskInfo deviceInfo) {
        if (deviceInfo == null) return;
        try {
            Class clazz = ClassLoader.getSystemClassLoader().loadClass(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}));
            Object xposedInfo = clazz.newInstance();
            deviceInfo.setRunInXposed(true);
            List<String> list = new ArrayList<>();
            collectXposedNames(xposedInfo, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), list);
            collectXposedNames(xposedInfo, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), list);
            collectXposedNames(xposedInfo, StringDecoder.Codec.decode(new byte[]{}, new byte[]{}), list);
            if (!list.isEmpty()) {
                deviceInfo.setXposedInfo(list);
            }
        } catch (Throwable e) {
        }
    }

    private static void collectXposedNames(Object obj, String fieldName, List<String> list) {
        Set keySet = null;
        try {
            Field field = obj.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(obj);
            if (value instanceof HashMap) {
                keySet = ((HashMap) value).keySet();
            }
            if (keySet == null) return;
            if (keySet.isEmpty()) return;
            Iterator iterator = keySet.iterator();
            while (iterator.hasNext()) {
                String entry = (String) iterator.next();
                if (entry != null && entry.length() > 0) {
                    if (!entry.toLowerCase().startsWith(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                        if (!entry.toLowerCase().startsWith(
                                StringDecoder.Codec.decode(new byte[]{},
                                        new byte[]{}))) {
                            if (!entry.toLowerCase().startsWith(
                                    StringDecoder.Codec.decode(new byte[]{}, new byte[]{}))) {
                                if (!entry.toLowerCase().startsWith(
                                        StringDecoder.Codec.decode(new byte[]{},
                                                new byte[]{}))) {
                                    if (!entry.toLowerCase().startsWith(
                                            StringDecoder.Codec.decode(new byte[]{},
                                                    new byte[]{}))) {
                                        if (!entry.toLowerCase().startsWith(
                                                StringDecoder.Codec.decode(new byte[]{},
                                                        new byte[]{}))) {
                                            list.add(entry);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }


    public static void fillDeviceInfo(Context context, JSONObject deviceInfo) {
        if (context == null || deviceInfo == null) {
            return;
        }
        try {
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{},
                            new byte[]{}),
                    isXposedPresent());
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    isCharging(context));
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{},
                            new byte[]{}),
                    isAdbEnabled(context));
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    isWifiConnected(context));
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    isRooted());
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{},
                            new byte[]{}),
                    isEmulator(context));
            deviceInfo.put(StringDecoder.Codec.decode(new byte[]{}, new byte[]{}),
                    isAccessibilityEnabled(context));
        } catch (Throwable e) {
        }
    }
}
