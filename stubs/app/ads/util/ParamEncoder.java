// Stand-in for the vivo ad SDK's internal bidding params of the third network of a mixed-bidding
// position (imported by the app as app.ads.util.ParamEncoder): its position id.
package app.ads.util;

import java.util.HashMap;
import java.util.Map;

public class ParamEncoder {
    public static Map<String, String> encode(String posId) {
        Map<String, String> params = new HashMap<>();
        params.put("posIdC", posId);
        return params;
    }
}
