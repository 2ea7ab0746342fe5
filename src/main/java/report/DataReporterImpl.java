/*
 * One reporter serves the whole process: getInstance creates it from the first context and
 * domainKey and returns that instance on every later call, ignoring later arguments. report runs
 * ABTestClient on a new thread and waits for the static lastResult to be set. logCollect sends a
 * message and reads a JSON success flag from the response.
 */
package report;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringHelper;

public class DataReporterImpl implements DataReporter {
	public w rpcService = null;
	public DataReportService reportService = null;
	public BugTrackMessageService bugTrackService = null;
	public static DataReporterImpl instance = null;
	public static volatile DataReportResult lastResult = null;

	public static DataReportResult getLastResult() {
		return lastResult;
	}

	public static DataReportResult setLastResult(final DataReportResult result) {
		lastResult = result;
		return result;
	}

	public static DataReportService getReportService(final DataReporterImpl reporter) {
		return reporter.reportService;
	}

	public DataReporterImpl(final Context context, final String domainKey) {
		// domainKey goes to aas.a, and aas is passed with each service class to rpcService.a to
		// get the service objects.
		final aa aas = new aa();
		aas.a(domainKey);
		rpcService = new h(context);
		bugTrackService = rpcService.a(BugTrackMessageService.class, aas);
		reportService = rpcService.a(DataReportService.class, aas);
	}

	public static synchronized DataReporterImpl getInstance(final Context context, final String domainKey) {
		if (instance == null) {
			instance = new DataReporterImpl(context, domainKey);
		}
		return instance;
	}

	@Override
	public boolean logCollect(String message) throws JSONException {
		if (StringHelper.isEmpty(message))
			return false;
		boolean success = false;
		if (bugTrackService != null) {
			String response = null;
			try {
				response = bugTrackService.logCollect(StringHelper.toSafeString(message));
			} catch (final Throwable e) {
				// ignore
			}
			if (!StringHelper.isEmpty(response)) {
				// A missing "success" key throws JSONException to the caller, and a non-Boolean
				// value throws ClassCastException.
				success = (Boolean) new JSONObject(response).get("success");
			}
		}
		return success;
	}

	@Override
	public synchronized DataReportResult report(final DataReportRequest request) throws InterruptedException {
		if (request == null)
			return null;
		if (reportService != null) {
			// lastResult is cleared first so the loop below waits for this request's result
			// instead of returning an earlier one.
			setLastResult(null);
			final Thread networkThread = new Thread(new ABTestClient(this, request));
			networkThread.start();
			// poll until the worker thread stores a result or the timeout runs out
			int timeout = 300 * 1000;
			final int sleepTime = 50;
			// The check runs with 300000, 299950, ..., 0 ms left, so there are at most 6001 sleeps
			// of 50 ms, about 300 seconds, before null is returned.
			while ((getLastResult() == null) && timeout >= 0) {
				timeout -= sleepTime;
				Thread.sleep(sleepTime);
			}
		}
		return getLastResult();
	}

}
