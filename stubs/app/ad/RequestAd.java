// Stand-in for the vivo ad SDK's internal video ad of one network in a mixed-bidding position
// (imported by the app as app.ad.RequestAd): the fourth network (portrait only).
package app.ad;

import android.content.Context;

import app.ads.constants.AdTypeIds;
import app.ads.core.AdRequest;

public class RequestAd extends AdCallbacks2 {
    public RequestAd(Context context, AdRequest request) {
        super(context, request, AdTypeIds.ChickenInfo.REQUEST_AD);
    }
}
