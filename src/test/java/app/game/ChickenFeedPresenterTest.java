package app.game;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import app.base.BaseApplication;
import app.chick.api.ApiCallback;
import app.chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import app.util3.AppInitializer2;
import gameserver.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChickenFeedPresenterTest {
    private static GameServer server;

    static {
        // the staging hosts reach the stand-in through the proxy setting
        server = new GameServer();
        try {
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("raise_chicken.testEnv", "true");
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    private final AtomicBoolean reset = new AtomicBoolean();
    private ChickenFeedPresenter presenter;

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void openGame() {
        // the user has agreed to the privacy terms: what SplashActivity runs when the privacy page answers OK
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        AppInitializer2.initApp(app);
        app.setPrivacyAgreed(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new ChickenFeedPresenter(new IndexCallback() {
            public void onMessage(int msgId, String msg) { }
            public void onCount(int count) { }
            public void onIndexLoaded(IndexData data) { }
            public void onTextPair(CharSequence a, CharSequence b) { }
            public void onReset() { reset.set(true); }
            public void post(Runnable r) { r.run(); }
            public void onShow(CharSequence msg, boolean animate, int duration, int delay) { }
            public void onToggle(CharSequence message, boolean hasToggle, boolean toggleState) { }
            public void onProgress(int flag) { }
            public void onFinish() { }
        }, host);
        AppContext.getInstance().setIndexData(null);
    }

    private void loadIndex(int expectedFeed) throws InterruptedException {
        presenter.loadIndexData();
        waitFor(() -> AppContext.getInstance().getIndexData() != null
                && AppContext.getInstance().getIndexData().getFeed() == expectedFeed);
    }

    @Test
    public void feedingSpendsTheStoredFeedAndGrowsTheChicken() throws Exception {
        AtomicBoolean checkedIn = new AtomicBoolean();
        ChickApi.getInstance().checkIn(new ApiCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                checkedIn.set(true);
            }
        });
        waitFor(checkedIn::get);
        loadIndex(5);
        double before = AppContext.getInstance().getIndexData().getWeight();

        presenter.feedChicken();
        waitFor(reset::get);
        IndexData data = AppContext.getInstance().getIndexData();
        assertEquals(0, data.getFeed());
        assertEquals(before + 2.5, data.getWeight(), 0.001);
    }

    @Test
    public void aRefusedFeedReloadsTheFeedCountFromTheServer() throws Exception {
        loadIndex(0);
        // the screen still believes there is feed left
        AppContext.getInstance().setFeed(3);
        presenter.feedChicken();
        waitFor(() -> AppContext.getInstance().getFeed() == 0);
    }
}
