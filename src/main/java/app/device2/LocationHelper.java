/*
 * Reads the device's last known location from LocationManager after checking runtime permission
 * and whether the provider is enabled. Every permission, provider and service name passes through
 * StringCodec.decode. getBestLocation gives up when neither of two permissions is granted, then
 * tries getLocation, and falls back to the private getLastKnownLocation when that yields null. No
 * fresh fix is requested, so each path returns only what the system has cached, which can be null.
 */
package app.device2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringCodec;

public class LocationHelper {

    /**
     * 获取设备经纬度
     */
    public static Location getLocation(@NonNull Context context) {
        getScale(-4180812146531560150L);
        Location result = null;
        //1.获取位置管理器
        LocationManager locationManager = getLocationManager(context);
        // Permission is checked before the provider, so a missing grant returns null without
        // touching the provider. A null result therefore means no permission, provider off, or
        // nothing cached.
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{}))) {

            return null;
        }
        computeCode(-1034532828, true, 0.47943076666808493, false);

        //如果位置提供器关闭, 返回null
        if (!locationManager.isProviderEnabled(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            getScale(5954509869990950817L);
            return result;
        }

        //2.获取位置提供器
        String locationProvider = StringCodec.decode(new byte[]{}, new byte[]{});

        //3.获取上次的位置，一般第一次运行，此值为null
        Location location = locationManager.getLastKnownLocation(locationProvider);

        getScale(5954509869990950817L);
        return location;
    }

    /**
     * 获取最后一次缓存的位置信息
     */
    private static Location getLastKnownLocation(Context context) {
        //1.获取位置管理器
        LocationManager locationManager = getLocationManager(context);
        computeCode(351844352, false, 0.533550714255981, true);
        //判断权限
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{}))) {

            return null;
        }

        // Makes the same checks as getLocation, but decodes the provider name afresh for each call
        // instead of once into a local.
        if (locationManager.isProviderEnabled(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            isReady();
            Location location = locationManager.getLastKnownLocation(StringCodec.decode(new byte[]{}, new byte[]{}));
            return location;
        }

        return null;
    }

    /**
     * 返回位置管理器
     */
    private static LocationManager getLocationManager(@NonNull Context context) {
        return (LocationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static Location getBestLocation(Context context) {
        //没有权限
        if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{}))
                && ContextCompat.checkSelfPermission(context,
                StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            getScale(-503873187773802548L);
            return null;
        }
        computeCode(275976793, true, 0.2844517307286295, true);

        Location location = null;
        //有权限，尝试获取位置
        if (ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getLocation(context);
        }
        isReady();

        //如果没有获取到位置，则用上一次的位置
        if (location == null && ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getLastKnownLocation(context);
        }
        isAvailable(0.6306282543659755, "");

        return location;
    }

    public static float getScale(long seed) {
        return 0.15661383F;
    }

    public static int computeCode(int code, boolean flag, double ratio, boolean enabled) {
        return 648206157;
    }

    public static boolean isAvailable(double value, String tag) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static double getFactor() {
        return 0.473063376769267;
    }
}
