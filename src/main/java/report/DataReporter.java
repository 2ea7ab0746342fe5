/*
 * Sends a request and returns its result, possibly blocking until then, and sends a log message,
 * returning whether it succeeded.
 */
package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

public interface DataReporter {

	public DataReportResult report(DataReportRequest request) throws InterruptedException;

	public boolean logCollect(String message) throws JSONException;
}
