// Stand-in for net.security.device.api.SecurityDevice, Aliyun's device-risk SDK. Its risk
// service cannot be reached from here, so init reports that the SDK did not start (any code but
// 10000 means that) and there is no device token; the app then goes on without the device check.
package net.security.device.api;

import android.content.Context;

public class SecurityDevice {
    private static final int INIT_FAILED = 10001;

    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, SecurityInitListener listener) {
        if (listener != null) {
            listener.onInitFinish(INIT_FAILED);
        }
    }

    public SecurityToken getDeviceToken() {
        return null;
    }
}
