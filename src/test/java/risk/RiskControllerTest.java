package risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.AdConfig2;
import ads.AdManager3;
import app.ads.manager.AdManager2;
import app.ads5.AdSdkManager;
import app.risk.ui.RiskWarningActivity;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * The risk check answers "not passed" (0) while the ads SDK has no host config secret to sign the
 * report with; a device the risk answer flagged is refused ads (AdFactory asks AdManager3.isBlocked)
 * and sent to the warning page.
 */
@RunWith(RobolectricTestRunner.class)
public class RiskControllerTest {

    @Test
    public void withoutSecretTheCheckAnswersZero() throws Exception {
        List<Integer> results = new ArrayList<>();
        new RiskController().start(RuntimeEnvironment.getApplication(), results::add);
        long end = System.currentTimeMillis() + 5000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, results.size());
        assertEquals(0, (int) results.get(0));
    }

    @Test
    public void aDeviceFlaggedByRiskControlGetsNoAdAndTheWarningPage() {
        Application app = RuntimeEnvironment.getApplication();
        AdManager3.initAds(app, new AdConfig2.Builder().setName("5001").build(), null);
        // the config cache and the risk flag share one hidden MMKV key: a cache that does not
        // expire, then the flag the server's risk answer sets
        MMKV.defaultMMKV().encode("", Long.MAX_VALUE);
        AdSdkManager.getInstance().setAdConfig("{\"model\":{\"adTurn\":1,\"appId\":5001}}");
        MMKV.defaultMMKV().encode("", true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();

        AdManager2.loadFeedAd(activity, 0, new FrameLayout(activity), false, "feed", new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdError(int code, String message) {
                events.add(code + " " + message);
            }

            @Override
            public void onAdShow() {
                events.add("show");
            }
        });
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);

        assertEquals("[404 no adloader]", events.toString());
        assertEquals(RiskWarningActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCheckBeforeTheAdConfigLetsALaterCheckRun() {
        RiskController risk = new RiskController();
        // no ad config yet, so no risk indicator: the check three seconds later does nothing
        risk.scheduleCheck();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        risk.scheduleCheck();
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
