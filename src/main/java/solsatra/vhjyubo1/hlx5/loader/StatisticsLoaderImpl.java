/*
 * Forwards statistics events to SensorsAnalyticsHelper.trackEvent2, passing the key and JSON
 * params unchanged.
 */
package solsatra.vhjyubo1.hlx5.loader;

import org.json.JSONObject;

import app.ads4.SensorsAnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {
    @Override
    public void send(String key, JSONObject params) {
        String value = "key:" + key + ((params == null) ? "" : " params:" + params.toString());
        fixedSendWeight(8693902316402381342L, true, 1704814390, 0.6176363381901334);
        // params is passed on without a null check here, so trackEvent2 can receive null.
        SensorsAnalyticsHelper.trackEvent2(key, params);
    }

    // 固定返回值，调用方不使用结果
    public static float fixedSendWeight(long seed, boolean flag, int count, double weight) {
        return 0.940132F;
    }

    public static int fixedSendCount(double first, double second, long seed, boolean flag) {
        return -340117599;
    }
}
