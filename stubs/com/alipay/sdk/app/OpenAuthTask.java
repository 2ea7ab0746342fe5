// Stand-in for the Alipay SDK's com.alipay.sdk.app.OpenAuthTask (authorisation through the
// Alipay app). The Alipay app is not installed here, so execute answers through the callback
// with code 4001 (Alipay not installed), which the app reports to the user.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import java.util.Map;

public class OpenAuthTask {
    private static final int NOT_INSTALLED = 4001;

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public OpenAuthTask(Activity activity) {
    }

    public void execute(String scheme, BizType bizType, Map<String, String> params, Callback callback, boolean showLoading) {
        if (callback != null) {
            callback.onResult(NOT_INSTALLED, "Alipay is not installed on this device", new Bundle());
        }
    }
}
