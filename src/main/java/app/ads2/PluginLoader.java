package app.ads2;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 展示时随事件一起上报的采集信息：展示平台与当前页面
 */
public class PluginLoader {

    public static Map<String, Object> getPluginParams(Context context, String platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform);
        if (context instanceof Activity) {
            params.put("page", context.getClass().getName());
        }
        return params;
    }
}
