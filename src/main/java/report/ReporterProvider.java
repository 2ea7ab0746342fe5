/*
 * Passes a context and key to ReportClientImpl.getInstance or DataReporterImpl.getInstance, and
 * returns null instead when the context is null; getDefaultKey always returns null.
 */
package report;

import android.content.Context;

import app.report.ReportClient;
import app.report.ReportClientImpl;

public class ReporterProvider {

	public static String getDefaultKey() {
		return null;
	}

	public static ReportClient getClient(final Context context, final String defaultKey) {
		if (context == null)
			return null;
		return ReportClientImpl.getInstance(context, defaultKey);

	}

	public static DataReporter getReporter(final Context context, final String domainKey) {
		if (context == null)
			return null;
		// DataReporterImpl keeps the domainKey from its first call for every later call.
		return DataReporterImpl.getInstance(context, domainKey);
	}

}
