/*
 * Combines several ad sources behind one ad. The constructor decodes a per-type config map from
 * the ad id and builds an AdLoader over it. loadAds turns each incoming entry into a typed ad
 * object, but only when that type has a config and its feature flag allows it, and binds the ad to
 * the loader at its list index. The loader later calls adListener, whose onAdSelected makes one of
 * those ads currentAd, and the playback methods delegate to it, doing nothing or returning a
 * fallback while it is null. reportAdStats runs apart from this, on a background task, and reports
 * which ad types are configured.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.SparseArray;

import com.vivo.ad.model.b;

import java.util.HashMap;
import java.util.List;

import app.ads.bean.AdReadyInfo;
import app.ads.constants.AdTypeIds;
import app.ads.core.AdListener;
import app.ads.core.AdLoader;
import app.ads.core.AdRequest;
import app.ads.core.AdResult;
import app.ads.model.AdConfig;
import app.ads.model.AdError;
import app.ads.task.Task;
import app.ads.task.TaskRunner;
import app.ads.util.AdCounter;
import app.ads.util.AdReporter;
import app.ads.util.AdStatsReporter;
import app.ads.util.ByteCodec;
import app.ads.util.DeviceUtils;
import app.ads.util.ExtraParams;
import app.ads.util.FeedView;
import app.ads.util.LoginManager;
import app.ads.util.ParamEncoder;
import app.ads.util.StatsBuilder;
import app.ads.util.StringUtils2;
import androidx.annotation.NonNull;

public class MixedAdLoader extends AdHelper2 {

    private AdLoader loader;
    /**
     * Keyed by ad type id and filled once in the constructor; createAd and reportAdStats read it
     * and skip any type whose entry is absent.
     */
    private HashMap<Integer, AdConfig> configMap;
    /**
     * Holds the ad created for each type in the last loadAds call; a later entry of the same type
     * replaces an earlier one, and onAdSelected looks the chosen type up here.
     */
    private SparseArray<AdCallbacks2> adsByType;

    /**
     * The ad picked by onAdSelected; it stays null until the loader selects one, and every
     * delegating method checks for that.
     */
    private AdCallbacks2 currentAd;

    public MixedAdLoader(Context context, AdRequest adParams, ABTestClient client) {
        super(context, adParams);
        this.abTestClient = client;
        // The map is decoded before the AdLoader is built, because the loader is given the same
        // map.
        this.configMap = ByteCodec.decodeMap(adParams.getAdId());
        this.adsByType = new SparseArray<>();
        this.loader = new AdLoader(configMap, slotId, adParams.getAdId());
    }

    /**
     * Returns null for an unknown type, a type with no config or a disabled type, so loadAds skips
     * that entry; for example, a REQUEST_AD entry while the device is in landscape also yields
     * null.
     */
    private AdCallbacks2 createAd(int type) {
        if (type == AdTypeIds.ChickenInfo.APP_AD) {
            AdConfig config = configMap.get(AdTypeIds.ChickenInfo.APP_AD);
            if (config != null) {
                // Only APP_AD requests carry the width and height of the original request; the
                // other types are built from the position id alone.
                AdRequest adRequest = new AdRequest.AdRequestBuilder(config.posId)
                        .setWidth(adParams.getAdWidth())
                        .setHeight(adParams.getAdHeight())
                        .build();
                return new AppContext(context, adRequest);
            }
        } else if (type == AdTypeIds.ChickenInfo.CRYPTO_AD) {
            AdConfig config = configMap.get(AdTypeIds.ChickenInfo.CRYPTO_AD);
            if (FeedView.isAdTypeBEnabled() && config != null) {
                AdRequest adRequest = new AdRequest.AdRequestBuilder(config.posId)
                        .build();
                return new CryptoUtils(context, adRequest);
            }
        } else if (type == AdTypeIds.ChickenInfo.EVENT_AD) {
            AdConfig config = configMap.get(AdTypeIds.ChickenInfo.EVENT_AD);
            if (FeedView.isAdTypeCEnabled() && config != null) {
                AdRequest adRequest = new AdRequest.AdRequestBuilder(config.posId)
                        .build();
                return new AdEvent(context, adRequest);
            }
        } else if (type == AdTypeIds.ChickenInfo.REQUEST_AD) {
            AdConfig config = configMap.get(AdTypeIds.ChickenInfo.REQUEST_AD);
            if (FeedView.isAdTypeDEnabled() && config != null) {
                // This ad type is only offered in portrait orientation.
                int orientation = DeviceUtils.getOrientation(context);
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    AdRequest adRequest = new AdRequest.AdRequestBuilder(config.posId)
                            .build();
                    return new RequestAd(context, adRequest);
                }
            }
        }
        return null;
    }

    @Override
    public void loadAds(@NonNull List<b> infos, long time) {
        // An empty list or a null first entry ends the load with error 40218 before anything is
        // bound; only the first entry is tested for null.
        if (infos.size() == 0 || infos.get(0) == null) {
            reportError(new AdError(40218, "没有广告，建议过一会儿重试", slotId, null, null));
            return;
        }
        prepareAds(infos);
        loader.setAdListener(adListener);
        // The expected count is the full list size, including entries that createAd later turns
        // down.
        loader.setAdCount(infos.size());
        for (int i = 0; i < infos.size(); i++) {
            b info = infos.get(i);
            int type = LoginManager.getAdType(info);
            AdCallbacks2 ad = createAd(type);
            if (ad != null) {
                // Records the entry's list index for its type; for example, entries [APP_AD,
                // CRYPTO_AD] bind APP_AD to slot 0 and CRYPTO_AD to slot 1.
                loader.bindSlot(type, i);
                adsByType.put(type, ad);
                ad.setLoader(loader);
                ad.setAdId(adParams.getAdId());
                ad.setSlotId(slotId);
                // bind is called last, after the loader, ad id and slot id have been set on the
                // ad.
                ad.bind(info, time);
            }
        }
        // Reached when createAd turned down every entry, such as a list holding only disabled
        // types; it reports the same 40218 error as an empty list.
        if (adsByType.size() == 0) {
            reportError(new AdError(40218, "没有广告，建议过一会儿重试", slotId, null, null));
            return;
        }

    }

    /**
     * Only APP_AD, CRYPTO_AD and EVENT_AD ads have a stats entry reported here; a RequestAd or a
     * null currentAd reports nothing.
     */
    private void reportCurrentAd() {
        if (currentAd instanceof AppContext) {
            AdReporter.report(statsByType.get(AdTypeIds.ChickenInfo.APP_AD));
        } else if (currentAd instanceof CryptoUtils) {
            AdReporter.report(statsByType.get(AdTypeIds.ChickenInfo.CRYPTO_AD));
        } else if (currentAd instanceof AdEvent) {
            AdReporter.report(statsByType.get(AdTypeIds.ChickenInfo.EVENT_AD));
        }
    }

    @Override
    public int getPosition() {
        // -3 is returned while no ad has been selected.
        if (currentAd == null) return -3;
        return currentAd.getPosition();
    }

    @Override
    public void setVolume(int volume) {
        if (currentAd != null) {
            currentAd.setVolume(volume);
        }
    }

    @Override
    public String getAdTag() {
        if (currentAd == null) return "";
        return currentAd.getAdTag();
    }

    @Override
    public void setSize(int width, int height) {
        if (currentAd != null) {
            currentAd.setSize(width, height);
        }
    }

    @Override
    public void release() {
        // Only currentAd gets release(); the other ads in adsByType are just dropped from the map.
        super.release();
        if (adsByType != null) {
            adsByType.clear();
        }
        if (currentAd != null) {
            currentAd.release();
        }
    }

    @Override
    public void show(Activity activity) {
        if (currentAd != null) {
            // Any exception from the ad's show is caught: the splash wrapper is marked unavailable
            // and error 402128 goes to the client instead of propagating.
            try {
                currentAd.show(activity);
            } catch (Exception e) {
                SplashAdWrapper.getInstance().setAvailable(false);
                if (abTestClient != null) {
                    abTestClient.onAdError(new AdResult(402128, ""));
                }
            }
        }
    }

    @Override
    public void reportError(@NonNull AdError chickenInfo) {
        super.reportError(chickenInfo);
    }

    @Override
    public boolean isAvailable() {
        // Reports available whether or not an ad has been selected.
        return true;
    }

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdReady(AdReadyInfo ad) {
            // An empty token leaves the stored adToken in place, so the last non-empty token wins;
            // onAdSelected hands it to the chosen ad.
            if (!TextUtils.isEmpty(ad.token)) {
                adToken = ad.token;
            }
            StringUtils2.logAdEvent("", ad.requestId, String.valueOf(ad.adType), ad.ownerId, ad.slotName, ad.token, ad.source, ad.ext, ad.extra, true);
        }

        @Override
        public void onAdSelected(Integer adType) {
            // A type with no ad in adsByType leaves currentAd null, so nothing starts, yet the
            // stats report below still runs.
            currentAd = adsByType.get(adType);
            if (currentAd != null) {
                currentAd.setToken(adToken);
                // The selected ad has its loader cleared and gets the client and video listener;
                // its load time is stamped just before start.
                currentAd.setLoader(null);
                currentAd.setClient(abTestClient);
                currentAd.setVideoListener(videoListener);
                currentAd.setLoadTime(System.currentTimeMillis());
                currentAd.start();
                // These ad types report the video as cached right away instead of preloading.
                if (currentAd instanceof AppContext || currentAd instanceof RequestAd) {
                    if (videoListener != null) {
                        videoListener.onVideoCached();
                    }
                } else {
                    currentAd.preload();
                }
                // The last-show time is stamped at selection, before show is ever called.
                SplashAdWrapper.getInstance().setLastShowTime(System.currentTimeMillis());
                reportCurrentAd();
            }
            AdStatsReporter.report(adType, adsByType);
        }

        @Override
        public void onAdFailed(int errcode, String msg) {
            if (abTestClient != null) {
                abTestClient.onAdError(new AdResult(errcode, msg));
            }
            // A failure reports stats with a null selected type, where onAdSelected passes the
            // chosen type.
            AdStatsReporter.report(null, adsByType);
        }
    };

    @Override
    public void reportAdStats() {
        // The work is submitted as a Task, so the caller returns before configMap is read and
        // anything is reported.
        TaskRunner.submit(new Task() {
            @Override
            public void run() {
                final AdConfig appConfig = configMap.get(AdTypeIds.ChickenInfo.APP_AD);
                // An APP_AD config with a non-empty position id is required; without it, error
                // 40212 goes to the client and nothing is reported.
                if (appConfig == null || TextUtils.isEmpty(appConfig.posId)) {
                    if (abTestClient != null) {
                        abTestClient.onAdError(new AdResult(40212, ""));
                    }
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                StringBuilder adTypes = new StringBuilder();
                // APP_AD always leads the type list; each further type id is appended only when
                // its stats flag is on and its config exists, with nothing placed between ids.
                adTypes.append(AdTypeIds.ChickenInfo.APP_AD);

                AdConfig b = configMap.get(AdTypeIds.ChickenInfo.CRYPTO_AD);
                if (FeedView.isAdTypeBStatsEnabled() && b != null) {
                    // Parameters from the three builders merge into one map; a key produced by two
                    // builders keeps the later value.
                    params.putAll(StatsBuilder.buildStats(b.posId, 7));
                    adTypes.append("");
                    adTypes.append(AdTypeIds.ChickenInfo.CRYPTO_AD);
                }

                AdConfig c = configMap.get(AdTypeIds.ChickenInfo.EVENT_AD);
                if (FeedView.isAdTypeCStatsEnabled() && c != null) {
                    params.putAll(ParamEncoder.encode(c.posId));
                    adTypes.append("");
                    adTypes.append(AdTypeIds.ChickenInfo.EVENT_AD);
                }

                AdConfig d = configMap.get(AdTypeIds.ChickenInfo.REQUEST_AD);
                if (FeedView.isAdTypeDStatsEnabled() && d != null) {
                    params.putAll(ExtraParams.build(d.posId));
                    adTypes.append("");
                    adTypes.append(AdTypeIds.ChickenInfo.REQUEST_AD);
                }

                reportStatsMap(2, 1, -1, false, params);
                AdCounter.count(loader, ByteCodec.encodeCode(5));
                StringUtils2.logEvent("", adTypes.toString(), slotId, adParams.getAdId(), 1, true);
            }
        });

    }
}
