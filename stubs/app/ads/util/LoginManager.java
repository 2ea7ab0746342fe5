// Stand-in for the vivo ad SDK's internal material helper (imported by the app as
// app.ads.util.LoginManager): the network an ad material comes from.
package app.ads.util;

import com.vivo.ad.model.b;

public class LoginManager {
    public static int getAdType(b info) {
        return info.getAdType();
    }
}
