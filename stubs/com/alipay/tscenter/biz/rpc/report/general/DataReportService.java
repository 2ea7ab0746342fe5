// Stand-in for com.alipay.tscenter.biz.rpc.report.general.DataReportService, the data-report RPC
// service of Alipay's security SDK: it takes a report and answers its result.
package com.alipay.tscenter.biz.rpc.report.general;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

public interface DataReportService {
    DataReportResult reportData(DataReportRequest request);
}
