package vch.qqf.common.loader;

/**
 * 事件上报的执行者，由应用实现并通过 QfqReportEvent.init 注入
 */
public interface QfqReportEventLoader {
    void reportEvent(String type, String name, String key, String value);

    void reportEvent(String page, String type, String name, String key, String value);

    void reportEvent(String page, String type, String name, String key, String value, String extra);
}
