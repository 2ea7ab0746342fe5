package qlib.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.util.DisplayMetrics;

import com.blankj.utilcode.util.Utils;

import qlib.core.system.battery.QfqBatteryInfo;

/**
 * 系统信息：电池状态监听与手机信息
 */
public class QfqSystemManager {
    private static final QfqSystemManager INSTANCE = new QfqSystemManager();

    private BatteryCallback batteryCallback;
    private BroadcastReceiver batteryReceiver;
    private QfqBatteryInfo lastBatteryInfo;

    private QfqSystemManager() {
    }

    public static QfqSystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback hears every battery change from now on; it replaces the callback registered
     * before. It is told the current state at once when that is known.
     */
    public synchronized void registerBatteryCallback(BatteryCallback callback) {
        batteryCallback = callback;
        if (batteryReceiver == null) {
            batteryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onBatteryChanged(context, intent);
                }
            };
            // ACTION_BATTERY_CHANGED is sticky: the receiver gets the current state straight away.
            Utils.getApp().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        } else if (lastBatteryInfo != null && callback != null) {
            callback.onBatteryChanged(lastBatteryInfo);
        }
    }

    private void onBatteryChanged(Context context, Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        float percent = level < 0 || scale <= 0 ? 0f : level * 100f / scale;
        float electric = 0f;
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (batteryManager != null) {
            int microAmps = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            if (microAmps != Integer.MIN_VALUE) {
                electric = microAmps / 1000f;
            }
        }
        QfqBatteryInfo info = new QfqBatteryInfo(
                intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
                intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
                intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
                percent,
                intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
                intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY),
                getDesignCapacity(context),
                electric);
        BatteryCallback callback;
        synchronized (this) {
            lastBatteryInfo = info;
            callback = batteryCallback;
        }
        if (callback != null) {
            callback.onBatteryChanged(info);
        }
    }

    /**
     * The design capacity in mAh from the platform power profile, 0 when it cannot be read.
     */
    private static int getDesignCapacity(Context context) {
        try {
            Class<?> powerProfile = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = powerProfile.getConstructor(Context.class).newInstance(context);
            double capacity = (double) powerProfile.getMethod("getBatteryCapacity").invoke(profile);
            return (int) capacity;
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * The phone's model, system and screen, as an object to write to JSON.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        PhoneInfo info = new PhoneInfo();
        info.brand = Build.BRAND;
        info.manufacturer = Build.MANUFACTURER;
        info.model = Build.MODEL;
        info.osVersion = Build.VERSION.RELEASE;
        info.sdkInt = Build.VERSION.SDK_INT;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.screenWidth = metrics.widthPixels;
        info.screenHeight = metrics.heightPixels;
        info.density = metrics.density;
        return info;
    }

    public interface BatteryCallback {
        void onBatteryChanged(QfqBatteryInfo info);
    }

    public static class PhoneInfo {
        public String brand;
        public String manufacturer;
        public String model;
        public String osVersion;
        public int sdkInt;
        public int screenWidth;
        public int screenHeight;
        public float density;
    }
}
