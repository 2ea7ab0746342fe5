package config;

import callback.ABTestCallback;

/**
 * 提现配置
 */
public class WithdrawConfigManager {

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void load(ABTestCallback callback) {
        RemoteConfigRequest.fetch("v1/withdrawconfig", null, null, callback);
    }
}
