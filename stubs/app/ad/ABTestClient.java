// Stand-in for the vivo ad SDK's internal listener of a video ad position (imported by the app as
// app.ad.ABTestClient).
package app.ad;

import app.ads.core.AdResult;

public interface ABTestClient {
    void onAdError(AdResult result);
}
