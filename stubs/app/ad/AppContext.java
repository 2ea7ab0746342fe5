// Stand-in for the vivo ad SDK's internal video ad of one network in a mixed-bidding position
// (imported by the app as app.ad.AppContext): the SDK's own network.
package app.ad;

import android.content.Context;

import app.ads.constants.AdTypeIds;
import app.ads.core.AdRequest;

public class AppContext extends AdCallbacks2 {
    public AppContext(Context context, AdRequest request) {
        super(context, request, AdTypeIds.ChickenInfo.APP_AD);
    }
}
