// Stand-in for the vivo ad SDK's internal mixed-bidding loader (imported by the app as
// app.ads.core.AdLoader): once every bound network has loaded, it picks the first of them in the
// server's order (the placeholders bid no price) and tells the listener.
package app.ads.core;

import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.HashMap;

import app.ads.bean.AdReadyInfo;
import app.ads.model.AdConfig;

public class AdLoader {
    private AdListener listener;
    private int adCount;
    /** Index in the server's answer → ad type. */
    private final SparseIntArray typeByIndex = new SparseIntArray();
    private final SparseArray<AdReadyInfo> loaded = new SparseArray<>();

    /** The networks' configs, the request id and the position id (the placeholders need none). */
    public AdLoader(HashMap<Integer, AdConfig> configMap, String slotId, String adId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void bindSlot(int adType, int index) {
        typeByIndex.put(index, adType);
    }

    /** An ad of the given type has loaded. */
    public void onAdLoaded(int adType, AdReadyInfo info) {
        loaded.put(adType, info);
        if (loaded.size() < typeByIndex.size()) {
            return;
        }
        for (int i = 0; i < adCount; i++) {
            int type = typeByIndex.get(i, -1);
            AdReadyInfo ready = loaded.get(type);
            if (ready != null) {
                listener.onAdReady(ready);
                listener.onAdSelected(type);
                return;
            }
        }
    }
}
