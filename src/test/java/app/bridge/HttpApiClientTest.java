package app.bridge;

import static gameserver.GameServerRule.waitFor;
import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void checkInAnswerUpdatesTheUserWallet() throws Exception {
        AtomicReference<JSONObject> model = new AtomicReference<>();
        RequestBuilder.createPlain(ServiceManager.getExternalPlatform().getAppServiceUrl(), "Home/Checkin")
                .request(new NetworkService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        model.set(data);
                    }
                });
        waitFor(() -> model.get() != null);
        assertEquals(100, model.get().getInt("coin"));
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
}
