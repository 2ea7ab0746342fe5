/*
 * Hands an Alipay order string to PayTask on a background executor and reports the outcome through
 * the PayManager singleton. A null or empty parameter map is rejected at once with a failed
 * result. Otherwise the order string is read from the map and payV2 runs off the main thread. The
 * returned status is then compared with a fixed code on the main thread to choose success or
 * failure. PayManager must already hold a callback, because notifyResult does nothing without one.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import app.device2.AppExecutors;
import codec.StringDecoder;

public class AlipayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> dataMap) {
        if (dataMap == null || dataMap.isEmpty()) {
            getDelay(0.25390974414433887d);
            // This failure is reported on the caller's thread before anything is scheduled, so the
            // callback can fire before pay returns.
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        AppExecutors.execute(() -> {
            String orderInfo = dataMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDelay(0.8244361837698253d);
            PayTask alipay = new PayTask(activity);
            // The true argument asks PayTask to show its own loading UI. The call blocks until the
            // Alipay flow ends, which is why it runs on the executor.
            Map<String, String> resultMap = alipay.payV2(orderInfo, true);
            AppExecutors.runOnMain(() -> {
                String resultStatus = resultMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logMessage("");
                // Only an exact match with the decoded code counts as success. Either way the raw
                // status is passed on as the result code, with a null message.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    PayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    PayManager.getInstance().notifyResult(false, resultStatus, null);
                }
                logMessage("");
            });
            logMessage("");
        });
        getTimeoutMs(6133568493468990569L, -795134885613490261L, -1168922632);
    }

    public static void logMessage(String msg) {
    }

    public static boolean isReady(float t, int mask) {
        return true;
    }

    public static long getTimeoutMs(long off, long r, int b) {
        return 8929187578304898068L;
    }

    public static long getDelay(double s) {
        return 8796000110798651536L;
    }
}
