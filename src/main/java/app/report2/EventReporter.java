package app.report2;

import vch.qqf.common.QfqStatistics;

/**
 * 上报一个事件及其取值
 */
public class EventReporter {

    public static void report(String event, String value) {
        QfqStatistics.create(event).params("value", value).send();
    }
}
