/*
 * Lazily creates one shared ReportClient that forwards to a DataReporter obtained from
 * ReporterProvider. getInstance must succeed before either method is used, since both read the
 * static delegate it sets.
 */
package app.report;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

import report.DataReporter;
import report.ReporterProvider;

import reportdata.ABTestClient;
import reportdata.AdEvent;
import reportdata.AdHelper2;

public class ReportClientImpl implements ReportClient {
    public static ReportClient instance = null;
    public static DataReporter delegate = null;

    /**
     * A null context returns null and creates nothing. The string matters only on the first
     * successful call; later calls get the existing instance whatever they pass.
     */
    public static ReportClient getInstance(Context paramContext, String paramString) {
        if (paramContext == null) {
            return null;
        }
        if (instance == null) {
            delegate = ReporterProvider.getReporter(paramContext, paramString);
            instance = new ReportClientImpl();
        }
        return instance;
    }

    @Override
    public boolean logCollect(String paramString) throws JSONException {
        return delegate.logCollect(paramString);
    }

    @Override
    public AdHelper2 loadAd(AdEvent paramAdEvent) throws InterruptedException {
        // The event becomes a DataReportRequest, goes out through the delegate's report, and the
        // reply is converted to AdHelper2.
        DataReportRequest dataReportRequest = ABTestClient.toReportRequest(paramAdEvent);
        return ABTestClient.convertResponse(delegate.report(dataReportRequest));
    }
}
