package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * 事件上报：交给 init 时注入的 QfqReportEventLoader
 */
public class QfqReportEvent {
    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String type, String name, String key, String value) {
        QfqReportEventLoader l = loader;
        if (l != null) {
            l.reportEvent(type, name, key, value);
        }
    }

    public static void reportEvent(String page, String type, String name, String key, String value) {
        QfqReportEventLoader l = loader;
        if (l != null) {
            l.reportEvent(page, type, name, key, value);
        }
    }

    public static void reportEvent(String page, String type, String name, String key, String value, String extra) {
        QfqReportEventLoader l = loader;
        if (l != null) {
            l.reportEvent(page, type, name, key, value, extra);
        }
    }
}
