package config;

import callback.ABTestCallback;

/**
 * A/B 测试分组：按实验 id 拉取，结果的 "parameters" 为分组参数
 */
public class AbTestManager {

    public void load(int id, ABTestCallback callback) {
        RemoteConfigRequest.fetch("v1/abtest", "id", id, callback);
    }

    public void fetch(int id, ABTestCallback callback) {
        load(id, callback);
    }
}
