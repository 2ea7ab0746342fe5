package app.ads3;

import static org.junit.Assert.assertEquals;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ad.mediation.LoadCallback;

/**
 * The shared preload queue the adapters load and show through (AdLoader2): one load at a time, a
 * cached ad kept for 50 minutes, and its eCPM rule: a GroMore bid already seen (EcpmDeduplicator)
 * is not cached again.
 */
@RunWith(RobolectricTestRunner.class)
public class AdLoader2Test {

    /** Plays the adapter's part: each load brings a new ad, or fails when told to. */
    static class Loader implements AdLoader2.AdLoader<String, List<String>> {
        int loads;
        boolean fail;

        @Override
        public void loadAd(AdLoader2.AdLoadCallback<String> callback) {
            loads++;
            if (fail) {
                callback.onFailed(7, "no fill");
            } else {
                callback.onLoaded("r", "ad" + loads);
            }
        }

        @Override
        public void showAd(String ad, List<String> shown) {
            shown.add(ad);
        }

        @Override
        public void notifyError(int code, String msg, List<String> shown) {
            shown.add("error " + code);
        }
    }

    static class Result implements LoadCallback {
        final List<String> events = new ArrayList<>();

        @Override
        public void onSuccess() {
            events.add("ok");
        }

        @Override
        public void onError(int code, String message) {
            events.add("error " + code);
        }
    }

    @Before
    public void emptyTheCache() {
        // the queue keys are hidden strings: every queue shares one cache entry, so a paused
        // request first takes whatever an earlier test (or adapter) left in it
        AdLoader2<Object, List<Object>> drain = new AdLoader2<>("x", 0, "x");
        drain.pause();
        drain.enqueueLoad(new AdLoader2.AdLoader<Object, List<Object>>() {
            @Override
            public void loadAd(AdLoader2.AdLoadCallback<Object> callback) {
                callback.onLoaded("r", "drained");
            }

            @Override
            public void showAd(Object ad, List<Object> shown) {
            }

            @Override
            public void notifyError(int code, String msg, List<Object> shown) {
            }
        }, new ArrayList<>());
    }

    @Test
    public void aShowPreloadsTheNextAdAndACacheCheckLeavesItForTheNextShow() {
        AdLoader2<String, List<String>> queue = new AdLoader2<>("gm", 4, "unit");
        Loader loader = new Loader();
        List<String> shown = new ArrayList<>();

        queue.enqueueLoad(loader, shown);
        assertEquals(Arrays.asList("ad1"), shown);
        assertEquals(2, loader.loads);

        Result check = new Result();
        queue.enqueueLoadWithCallback(loader, check);
        assertEquals(Arrays.asList("ok"), check.events);
        assertEquals(2, loader.loads);

        queue.enqueueLoad(loader, shown);
        assertEquals(Arrays.asList("ad1", "ad2"), shown);
    }

    @Test
    public void aPausedQueueShowsWithoutPreloading() {
        AdLoader2<String, List<String>> queue = new AdLoader2<>("gm", 4, "unit");
        queue.pause();
        Loader loader = new Loader();
        List<String> shown = new ArrayList<>();

        queue.enqueueLoad(loader, shown);

        assertEquals(Arrays.asList("ad1"), shown);
        assertEquals(1, loader.loads);
    }

    @Test
    public void aFailedLoadGoesToTheShowRequestOrToTheLoadCallback() {
        AdLoader2<String, List<String>> queue = new AdLoader2<>("gm", 4, "unit");
        Loader loader = new Loader();
        loader.fail = true;
        List<String> shown = new ArrayList<>();
        Result check = new Result();

        queue.enqueueLoad(loader, shown);
        queue.enqueueLoadWithCallback(loader, check);

        assertEquals(Arrays.asList("error 7"), shown);
        assertEquals(Arrays.asList("error 7"), check.events);
    }

    @Test
    public void aLoadWhoseGroMoreBidWasAlreadySeenIsNotCached() {
        // the network answers every load with the same bid (one GroMore request id)
        GMAdEcpmInfo bid = new GMAdEcpmInfo("unit");
        AdLoader2<GMNativeAd, List<String>> queue = new AdLoader2<>("gm", 0, "unit");
        AdLoader2.AdLoader<GMNativeAd, List<String>> sameBid = new AdLoader2.AdLoader<GMNativeAd, List<String>>() {
            @Override
            public void loadAd(AdLoader2.AdLoadCallback<GMNativeAd> callback) {
                callback.onLoaded("r", new GMNativeAd(RuntimeEnvironment.getApplication(), bid));
            }

            @Override
            public void showAd(GMNativeAd ad, List<String> shown) {
                shown.add("ad");
            }

            @Override
            public void notifyError(int code, String msg, List<String> shown) {
                shown.add("error " + code);
            }
        };
        Result first = new Result();
        Result again = new Result();
        List<String> shown = new ArrayList<>();

        queue.enqueueLoadWithCallback(sameBid, first);
        // shows the cached ad; the preload after it brings the same bid back and is dropped
        queue.enqueueLoad(sameBid, shown);
        queue.enqueueLoadWithCallback(sameBid, again);

        assertEquals(Arrays.asList("ok"), first.events);
        assertEquals(Arrays.asList("ad"), shown);
        assertEquals(Arrays.asList("error -1"), again.events);
    }

    /** Plays an adapter whose network answers later: each load waits until it is answered. */
    static class SlowLoader extends Loader {
        final List<AdLoader2.AdLoadCallback<String>> pending = new ArrayList<>();

        @Override
        public void loadAd(AdLoader2.AdLoadCallback<String> callback) {
            loads++;
            pending.add(callback);
        }

        void answer() {
            pending.remove(0).onLoaded("r", "ad" + (loads - pending.size()));
        }
    }

    @Test
    public void showsAskedForWhileALoadIsUnderwayWaitAndEachGetsItsOwnAd() {
        AdLoader2<String, List<String>> queue = new AdLoader2<>("gm", 4, "unit");
        SlowLoader loader = new SlowLoader();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();

        queue.enqueueLoad(loader, first);
        queue.enqueueLoad(loader, second);
        assertEquals(1, loader.loads);

        loader.answer();
        assertEquals(Arrays.asList("ad1"), first);
        assertEquals(0, second.size());
        loader.answer();
        assertEquals(Arrays.asList("ad2"), second);
        assertEquals(Arrays.asList("ad1"), first);
        // the preload after the second show finds nothing: the shared queue is left idle and empty
        loader.pending.remove(0).onFailed(7, "no fill");
    }

    @Test
    @Config(instrumentedPackages = "app.ads3")
    public void anAdCachedForOverFiftyMinutesIsNoLongerOfferedAndTheShowLoadsAFreshOne() {
        // AdLoader2 reads the clock in its own code: instrumented, it reads the test's clock
        AdLoader2<String, List<String>> queue = new AdLoader2<>("gm", 4, "unit");
        queue.pause();
        Loader loader = new Loader();
        queue.enqueueLoadWithCallback(loader, new Result());
        assertEquals(true, AdLoader2.hasValidAd("gm", 4, "unit"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(51));
        assertEquals(false, AdLoader2.hasValidAd("gm", 4, "unit"));
        List<String> shown = new ArrayList<>();
        queue.enqueueLoad(loader, shown);

        assertEquals(Arrays.asList("ad2"), shown);
    }
}
