// Stand-in for the Alipay payment SDK's com.alipay.sdk.app.PayTask. There is no Alipay here to
// take the payment, so payV2 answers at once that the order was not paid (resultStatus 4000,
// payment failed) and the app's unpaid path runs.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available on this device");
        result.put("result", "");
        return result;
    }
}
