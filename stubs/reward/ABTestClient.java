// Stand-in for the vivo unified-ad SDK reward-video listener (imported by the app as reward.ABTestClient).
package reward;

import adrequest.AdResult;

public interface ABTestClient {
    void onAdError(AdResult result);

    void onAdClose();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdReady();
}
