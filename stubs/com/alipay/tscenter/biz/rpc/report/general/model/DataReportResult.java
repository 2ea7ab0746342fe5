// Stand-in for com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult, the answer to a
// report sent through Alipay's security SDK.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
