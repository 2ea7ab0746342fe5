// Stand-in for the vivo ad SDK's internal listener of a mixed-bidding loader (imported by the app as
// app.ads.core.AdListener).
package app.ads.core;

import app.ads.bean.AdReadyInfo;

public interface AdListener {
    void onAdReady(AdReadyInfo ad);

    void onAdSelected(Integer adType);

    void onAdFailed(int errcode, String msg);
}
