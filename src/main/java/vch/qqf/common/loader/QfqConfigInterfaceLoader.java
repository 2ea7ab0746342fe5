package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 远程配置（AB 测试、功能配置、提现配置）的拉取者，随 QfqSdkInfo 注入
 */
public interface QfqConfigInterfaceLoader {
    void fetchAbTestData(int userId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject result);
    }
}
