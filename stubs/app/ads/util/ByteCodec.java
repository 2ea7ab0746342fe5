// Stand-in for the vivo ad SDK's internal codec of position configs and event codes (imported by
// the app as app.ads.util.ByteCodec). The networks of a mixed-bidding position come from the SDK's
// config server; there is none here, so a position holds only the SDK's own network, under its own id.
package app.ads.util;

import java.util.HashMap;

import app.ads.constants.AdTypeIds;
import app.ads.model.AdConfig;

public class ByteCodec {
    public static HashMap<Integer, AdConfig> decodeMap(String adId) {
        HashMap<Integer, AdConfig> map = new HashMap<>();
        map.put(AdTypeIds.ChickenInfo.APP_AD, new AdConfig(adId));
        return map;
    }

    public static String encodeCode(int code) {
        return String.valueOf(code);
    }
}
