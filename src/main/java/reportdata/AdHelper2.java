package reportdata;

/**
 * 上报结果：由 ABTestClient 从上报服务的 DataReportResult 转来
 */
public class AdHelper2 {
}
