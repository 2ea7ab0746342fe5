// Stand-in for the vivo ad SDK's internal video ad of one network in a mixed-bidding position
// (imported by the app as app.ad.CryptoUtils): the second network.
package app.ad;

import android.content.Context;

import app.ads.constants.AdTypeIds;
import app.ads.core.AdRequest;

public class CryptoUtils extends AdCallbacks2 {
    public CryptoUtils(Context context, AdRequest request) {
        super(context, request, AdTypeIds.ChickenInfo.CRYPTO_AD);
    }
}
