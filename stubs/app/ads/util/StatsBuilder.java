// Stand-in for the vivo ad SDK's internal bidding params of the second network of a mixed-bidding
// position (imported by the app as app.ads.util.StatsBuilder): its position id and ad type.
package app.ads.util;

import java.util.HashMap;
import java.util.Map;

public class StatsBuilder {
    public static Map<String, String> buildStats(String posId, int adType) {
        Map<String, String> params = new HashMap<>();
        params.put("posIdB", posId);
        params.put("adTypeB", String.valueOf(adType));
        return params;
    }
}
