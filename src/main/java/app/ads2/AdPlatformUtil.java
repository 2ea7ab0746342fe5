package app.ads2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBaiduOption;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.SensorsAnalyticsHelper;

/**
 * GroMore 请求的平台选项与展示平台上报
 */
public class AdPlatformUtil {

    /** 百度选项（各广告类型相同） */
    public static GMAdSlotBaiduOption getBaiduOption(int adType) {
        return new GMAdSlotBaiduOption.Builder().build();
    }

    public static GMAdSlotBaiduOption buildBaiduOption(int adType) {
        return getBaiduOption(adType);
    }

    public static GMAdSlotBaiduOption baiduOption(int adType) {
        return getBaiduOption(adType);
    }

    /** 上报实际展示的平台与价格 */
    public static void reportPlatform(int adType, String network, String ecpm) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("ad_type", adType);
            properties.put("ad_network", network);
            properties.put("ecpm", ecpm);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsAnalyticsHelper.trackEvent2("ad_show", properties);
    }

    public static void reportShow(int adType, String network, String ecpm) {
        reportPlatform(adType, network, ecpm);
    }

    public static void reportPlatformShow(int adType, String network, String ecpm) {
        reportPlatform(adType, network, ecpm);
    }

    public static void recordShow(int adType, String network, String ecpm) {
        reportPlatform(adType, network, ecpm);
    }
}
