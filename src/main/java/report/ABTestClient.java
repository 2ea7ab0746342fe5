package report;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

/**
 * 上报线程：调用上报服务，并把结果存入 DataReporterImpl.lastResult 供轮询取用
 */
public class ABTestClient implements Runnable {
	private final DataReporterImpl reporter;
	private final DataReportRequest request;

	public ABTestClient(DataReporterImpl reporter, DataReportRequest request) {
		this.reporter = reporter;
		this.request = request;
	}

	@Override
	public void run() {
		try {
			DataReporterImpl.setLastResult(DataReporterImpl.getReportService(reporter).reportData(request));
		} catch (Throwable e) {
			// 上报失败时不存结果，由调用方超时返回
		}
	}
}
