// Stand-in for the GroMore (ByteDance mediation) SDK interface of the same name: told when the
// mediation config has loaded.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
