package reportdata;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/**
 * 上报请求/结果与上报服务模型之间的转换；空入参得空结果（上报超时时结果为空）
 */
public class ABTestClient {

    public static DataReportRequest toReportRequest(AdEvent event) {
        return event == null ? null : new DataReportRequest();
    }

    public static AdHelper2 convertResponse(DataReportResult result) {
        return result == null ? null : new AdHelper2();
    }
}
