// Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask (account authorisation). There is no
// Alipay here to sign in with, so authV2 answers at once that the authorisation failed
// (resultStatus 4000) and the app's failure path runs.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available on this device");
        result.put("result", "");
        return result;
    }
}
