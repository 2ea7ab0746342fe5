// Stand-in for the vivo ad SDK's internal bidding params of the fourth network of a mixed-bidding
// position (imported by the app as app.ads.util.ExtraParams): its position id.
package app.ads.util;

import java.util.HashMap;
import java.util.Map;

public class ExtraParams {
    public static Map<String, String> build(String posId) {
        Map<String, String> params = new HashMap<>();
        params.put("posIdD", posId);
        return params;
    }
}
