// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest, a report sent
// through Alipay's security SDK.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportRequest {
}
