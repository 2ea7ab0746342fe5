// Stand-in for the GroMore (ByteDance mediation) SDK class of the same name: the reward handed to
// onRewardVerify.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
