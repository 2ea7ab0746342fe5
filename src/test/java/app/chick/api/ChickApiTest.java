package app.chick.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.BaseApplication;
import app.util3.AppInitializer2;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import gameserver.GameServer;

/**
 * Feeding the chicken through ChickApi against the game server stand-in: the day's check-in
 * brings feed, feeding spends all of it and the chicken grows, and the home data shows both.
 */
@RunWith(RobolectricTestRunner.class)
public class ChickApiTest {

    private GameServer server;

    @BeforeClass
    public static void useTestEnv() {
        // read by RaiseChickenApplication.createAppConfig, before the Application is created
        System.setProperty("raise_chicken.testEnv", "true");
    }

    @Before
    public void startServer() throws Exception {
        // the user has agreed to the privacy terms: what SplashActivity runs when the privacy page answers OK
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        AppInitializer2.initApp(app);
        app.setPrivacyAgreed(true);
        server = new GameServer();
        server.start();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void stopServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop();
    }

    @Test
    public void feedingSpendsTheFeedAndGrowsTheChicken() {
        AtomicReference<Object> checkin = new AtomicReference<>();
        ChickApi.getInstance().checkIn(new ApiCallback() {
            @Override
            public void onSuccess(Object o) {
                checkin.set(o == null ? "" : o);
            }
        });
        await(checkin);

        AtomicReference<FeedResultBean> fed = new AtomicReference<>();
        ApiCallback<FeedResultBean> onFed = fed::set;
        ChickApi.getInstance().feedChick(onFed);
        await(fed);
        assertEquals(2.5, fed.get().getAddweight(), 0.001);

        AtomicReference<IndexDataBean> index = new AtomicReference<>();
        ChickApi.getInstance().getIndex(index::set);
        await(index);
        assertEquals(0, index.get().getChick().getFeed());
        assertEquals(2.5, index.get().getChick().getWeight(), 0.001);
    }

    /**
     * Volley answers on the main looper: run it until the answer is in.
     */
    private static void await(AtomicReference<?> result) {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull(result.get());
    }
}
