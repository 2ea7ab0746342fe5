package reportdata;

/**
 * 上报请求：ReportClient.loadAd 的入参，由 ABTestClient 转成上报服务的 DataReportRequest
 */
public class AdEvent {
}
