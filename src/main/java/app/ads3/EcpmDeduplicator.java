/*
 * Decides whether a loaded ad's best-eCPM result has been seen before, keyed by its request id,
 * with the network rit id put in front when there is one. The key set is static and only grows, so
 * the first call for a key returns false and every later call with that key returns true.
 */
package app.ads3;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

public class EcpmDeduplicator {

        // 已处理过的 requestId（有 ritId 时以 ritId 为前缀）
        private static final Set<String> seenKeys = new HashSet<>();

        public static boolean isDuplicateEcpm(Object loadedAd) {
            GMAdEcpmInfo ecpmInfo = null;
            // Only TTLoadBase and GMNativeAd are inspected; any other object, null, missing eCPM
            // info or an empty request id returns false and records nothing.
            if (loadedAd instanceof TTLoadBase) {
                ecpmInfo = ((TTLoadBase) loadedAd).getBestEcpm();
            } else if (loadedAd instanceof GMNativeAd) {
                ecpmInfo = ((GMNativeAd) loadedAd).getBestEcpm();
            }

            if (ecpmInfo != null) {
                String requestId = ecpmInfo.getRequestId();
                if (!TextUtils.isEmpty(requestId)) {
                    String ritId = ecpmInfo.getAdNetworkRitId();
                    if (!TextUtils.isEmpty(ritId)) {
                        // For example, rit id "r1" and request id "q9" give the key "r1q9"; with
                        // no rit id the key is just "q9".
                        requestId = ritId + requestId;
                    }
                    // 使用 Set 来检查和添加 requestId
                    if (seenKeys.contains(requestId)) {
                        return true;
                    } else {
                        seenKeys.add(requestId);
                    }
                }
            }
            return false;
        }

}
