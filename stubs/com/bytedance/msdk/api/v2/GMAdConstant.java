// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name (constants).
package com.bytedance.msdk.api.v2;

public class GMAdConstant {
    /** Readiness of a custom-network ad. */
    public enum AdIsReadyStatus {
        ADN_NO_READY_API
    }
}
