// Stand-in for the Pangle (CSJ) SDK interface of the same name (constants).
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
}
