package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 统计事件的发送者，由应用实现并通过 QfqStatistics.init 注入
 */
public interface QfqStatisticsLoader {
    void send(String key, JSONObject params);
}
