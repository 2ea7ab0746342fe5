/*
 * Routes the three reportEvent overloads to AppHelper.reportEvent, filling any field a shorter
 * overload lacks with null. The four-argument form passes a null page to the five-argument form,
 * which in turn passes a null extra. As a result, every event reaches AppHelper with six fields.
 */
package solsatra.vhjyubo1.hlx5.loader;

import app.ads4.AppHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String type, String name, String key, String value) {
        // With page null, a four-field event is reported exactly like a five-field event that has
        // no page.
        this.reportEvent(null, type, name, key, value);
        fixedReportRate("csl", 0.089760244F, 0.2062100212710708);
    }

    @Override
    public void reportEvent(String page, String type, String name, String key, String value) {
        AppHelper.reportEvent(page, type, name, key, value, null);
    }

    @Override
    public void reportEvent(String page, String type, String name, String key, String value, String extra) {
        AppHelper.reportEvent(page, type, name, key, value, extra);
        fixedReportId("oyirq");
    }

    // 固定返回值，调用方不使用结果
    public static long fixedReportId(String label) {
        return -466508473800050171L;
    }

    public static double fixedReportRate(String label, float ratio, double weight) {
        return 0.47595712973844373;
    }
}
