/*
 * Wraps the Umeng SDK. initAnalytics points its collection and ZID endpoints at configured hosts
 * and then runs preInit followed by init. isUmengAvailable probes for classes by reflection, and
 * getDeviceZid returns the SDK's ZID.
 */
package app.util5;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.UMServerURL;
import com.umeng.umzid.ZIDManager;

public class UmengHelper {
    
    public static void initAnalytics(Context context, String AppKey, String Channel) {
        UMServerURL.DEFAULT_URL = "https://collector.example";
        ZIDManager.configureDomain(context, "https://identity.example");
        UMConfigure.preInit(context, AppKey, Channel);
        UMConfigure.init(context, AppKey, Channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
    
    public static boolean isUmengAvailable() {
        try {
            Class<?> configure = Class.forName("com.umeng.commonsdk.UMConfigure");
            Class<?> requiredClass = Class.forName("");
            // Class.forName either returns a class or throws, so the result is true only when both
            // lookups succeed and false on ClassNotFoundException.
            return configure != null && requiredClass != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
    
    public static String getDeviceZid(Context context) {
        return UMConfigure.getUmengZID(context);
    }
}
