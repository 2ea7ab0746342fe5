// Stand-in for the GroMore (ByteDance mediation) SDK type of the same name (named by a listener only).
package com.bytedance.msdk.api.reward;

public interface TTRewardAd {
}
