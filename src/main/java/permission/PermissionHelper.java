package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import app.device2.LocationHelper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 定位权限、GPS 开关和当前地址。结果（地址，或 NO_PERMISSION / NO_GPS / PERMISSION_DENIED / GPS_DENIED）
 * 发给观察的页面。
 */
public class PermissionHelper {

    private static final PermissionHelper INSTANCE = new PermissionHelper();

    private final MutableLiveData<String> result = new MutableLiveData<>();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(Context context) {
        return hasLocationPermission(context);
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 取当前地址并发给观察者；第一次取到的地址记在 first_location_address
     */
    public String fetchLocationAddress(Context context) {
        String address;
        if (!hasLocationPermission(context)) {
            address = "NO_PERMISSION";
        } else if (!isGpsEnabled(context)) {
            address = "NO_GPS";
        } else {
            address = toAddress(context, LocationHelper.getLocation(context));
            if (!TextUtils.isEmpty(address) && TextUtils.isEmpty(QfqPreferencesUtil.getString(context, "first_location_address"))) {
                QfqPreferencesUtil.putString(context, "first_location_address", address);
            }
        }
        reportResult(address);
        return address;
    }

    public void requestLocation(Context context) {
        fetchLocationAddress(context);
    }

    private String toAddress(Context context, Location location) {
        if (location == null) {
            return "";
        }
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                Address address = list.get(0);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    builder.append(address.getAddressLine(i));
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void reportResult(String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            result.setValue(value);
        } else {
            result.postValue(value);
        }
    }

    public void reportError(String error) {
        reportResult(error);
    }

    public void observe(LifecycleOwner owner, Observer<String> observer) {
        result.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        result.removeObservers(owner);
    }

    /**
     * 申请定位权限，结果经 callback 返回
     */
    public void requestPermissionForActivity(Activity activity, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission("LOCATION").callback(callback).request();
    }

    public void requestPermissionForFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback callback) {
        PermissionUtils.permission("LOCATION").callback(callback).request();
    }

    /**
     * 打开系统定位设置，返回时以 requestCode 回到 onActivityResult
     */
    public void requestGpsFromActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestGpsFromFragment(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }

    public void requestPermission(Activity activity, int requestCode) {
        requestGpsFromActivity(activity, requestCode);
    }

    public void requestPermissionFromFragment(Fragment fragment, int requestCode) {
        requestGpsFromFragment(fragment, requestCode);
    }
}
