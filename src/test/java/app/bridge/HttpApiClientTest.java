package app.bridge;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ads.util.RequestBuilder;
import app.platform.sdk.NetworkService;
import app.platform.sdk.ServiceManager;
import gameserver.GameServerRule;

/**
 * The registered network service, as the check-in screens use it: the caller gets the model, and
 * the wallet that comes with every answer reaches the registered user service.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpApiClientTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /** a check-in request whose answers (a success with the coins it gives) the caller lists in order */
    private static List<String> checkIn(String path) {
        List<String> events = new CopyOnWriteArrayList<>();
        RequestBuilder.createPost(ServiceManager.getExternalPlatform().getAppServiceUrl(), path)
                .request(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        events.add("success:" + data.optInt("coin"));
                    }

                    @Override
                    public void onError(String message) {
                        events.add("error:" + message);
                    }

                    @Override
                    public void onError(int code, String message) {
                        events.add("error:" + code);
                    }

                    @Override
                    public void onFinish(boolean ok) {
                        events.add("finish:" + ok);
                    }
                });
        return events;
    }

    @Test
    public void checkInAnswerUpdatesTheUserWallet() throws Exception {
        List<String> events = checkIn("Home/Checkin");
        waitFor(() -> events.contains("success:100"));
        assertEquals(100, ServiceManager.getUserService().getUserLevel());
        assertEquals(0.01, ServiceManager.getUserService().getBalance(), 1e-9);
    }

    /** The registered config service, as the remote switches ask it at start: each answer reaches its caller. */
    @Test
    public void registeredConfigServiceAnswersFromTheServer() throws Exception {
        AtomicReference<JSONObject> function = new AtomicReference<>();
        AtomicReference<JSONObject> withdraw = new AtomicReference<>();
        AtomicReference<String> parameters = new AtomicReference<>();
        ServiceManager.getConfigService().fetchDefaultConfig(function::set);
        ServiceManager.getConfigService().fetchConfigJson(withdraw::set);
        ServiceManager.getConfigService().fetchConfigById(1, parameters::set);
        waitFor(() -> function.get() != null && withdraw.get() != null && parameters.get() != null);
        assertEquals("", parameters.get());
    }

    /** A refusal (non-zero status) and an HTTP error both reach the caller as errors, never as a success. */
    @Test
    public void serverRefusalAndHttpErrorReachTheCaller() throws Exception {
        List<String> first = checkIn("Home/Checkin");
        waitFor(() -> first.contains("finish:true"));
        List<String> again = checkIn("Home/Checkin");
        waitFor(() -> again.contains("finish:false"));
        assertEquals("[error:今日已签到, finish:false]", again.toString());

        List<String> missing = checkIn("Home/NoSuchPath");
        waitFor(() -> missing.contains("finish:false"));
        assertEquals("[error:404, finish:false]", missing.toString());
    }
}
