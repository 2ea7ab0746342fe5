package app.net.api;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.home.feed.ApiUrls;
import gameserver.GameServerRule;

/**
 * The signed API client against the game server stand-in, as the captcha page's doGet/doPost use
 * it: blocking calls made off the main thread while the main thread delivers the answers.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /** runs a blocking call on a worker, as the WebView's JS thread would */
    private static String onWorker(java.util.function.Supplier<String> call) throws Exception {
        AtomicReference<String> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        new Thread(() -> {
            result.set(call.get());
            done.set(true);
        }).start();
        waitFor(done::get);
        return result.get();
    }

    @Test
    public void syncGetAndPostReachTheServer() throws Exception {
        String got = onWorker(() -> ApiClient.getInstance().fetchUrlSync(ApiUrls.getMainUrl() + "v1/getuser?from=page"));
        assertEquals("1", new JSONObject(got).getJSONObject("model").getString("id"));

        String posted = onWorker(() -> ApiClient.getInstance().postJsonSync(ApiUrls.getMainUrl() + "v1/getuser", "{}"));
        assertEquals(0, new JSONObject(posted).getInt("status"));

        // an error answer gives the page nothing
        assertNull(onWorker(() -> ApiClient.getInstance().fetchUrlSync(ApiUrls.getMainUrl() + "v1/nothere")));
    }
}
