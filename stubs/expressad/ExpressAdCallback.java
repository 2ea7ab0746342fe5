// Stand-in for the vivo unified-ad SDK splash callback (imported by the app under the package expressad).
package expressad;

import android.view.View;

import adrequest.AdResult;

public interface ExpressAdCallback {
    void onAdLoaded(View view);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(AdResult result);
}
