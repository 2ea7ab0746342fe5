// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: the user facts used to
// pick a config segment (not used by the stand-in).
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) {
    }

    public void setChannel(String channel) {
    }

    public void setCustomInfos(Map<String, String> customInfos) {
    }
}
