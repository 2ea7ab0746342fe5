// Stand-in for the vivo ad SDK's internal base class of a video ad position (imported by the app as
// app.ad.AdHelper2): it holds the request, a request id, the listener and the bidding token. The ad
// request goes to the SDK's ad server; there is none behind the stand-in, so it answers at once with
// one material of the SDK's own network.
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d0;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import app.ads.constants.AdTypeIds;
import app.ads.core.AdRequest;
import app.ads.core.AdResult;
import app.ads.model.AdError;
import app.ads.util.LoginManager;

public abstract class AdHelper2 {

    /** Told when the chosen ad's video is ready to play. */
    public interface VideoListener {
        void onVideoCached();
    }

    protected final Context context;
    protected final AdRequest adParams;
    /** Id of this request, sent with every report. */
    protected final String slotId;
    protected ABTestClient abTestClient;
    protected VideoListener videoListener;
    protected String adToken;
    /** Ad type → the show report of that type. */
    protected final SparseArray<HashMap<String, String>> statsByType = new SparseArray<>();

    public AdHelper2(Context context, AdRequest adParams) {
        this.context = context;
        this.adParams = adParams;
        this.slotId = UUID.randomUUID().toString();
    }

    /** The ads the server answered with, in its order. */
    public abstract void loadAds(List<b> infos, long time);

    /** Requests the ads of the position, with the bidding params of each network. */
    public abstract void reportAdStats();

    public abstract int getPosition();

    public abstract void setVolume(int volume);

    public abstract String getAdTag();

    public abstract void setSize(int width, int height);

    public abstract void show(Activity activity);

    public abstract boolean isAvailable();

    /** Keeps, for each network in the server's answer, the show report of its material. */
    protected void prepareAds(List<b> infos) {
        statsByType.clear();
        for (int i = 0; i < infos.size(); i++) {
            HashMap<String, String> stats = new HashMap<>();
            stats.put("requestId", slotId);
            stats.put("adId", adParams.getAdId());
            stats.put("index", String.valueOf(i));
            statsByType.put(LoginManager.getAdType(infos.get(i)), stats);
        }
    }

    /** Sends the ad request; the answer (on the main thread) holds one material of the SDK's own network. */
    protected void reportStatsMap(int adType, int adCount, int position, boolean retry, HashMap<String, String> params) {
        final long time = System.currentTimeMillis();
        b material = new b() {
            @Override
            public int getAdType() {
                return AdTypeIds.ChickenInfo.APP_AD;
            }

            @Override
            public d0 Z() {
                return null;
            }

            @Override
            public Material g() {
                return null;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> loadAds(Collections.singletonList(material), time));
    }

    public void reportError(AdError error) {
        if (abTestClient != null) {
            abTestClient.onAdError(new AdResult(error.code, error.msg));
        }
    }

    public void release() {
        abTestClient = null;
        videoListener = null;
    }
}
