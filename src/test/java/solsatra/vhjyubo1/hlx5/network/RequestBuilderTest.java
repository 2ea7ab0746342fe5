package solsatra.vhjyubo1.hlx5.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import gameserver.GameServerRule;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Rule
    public final GameServerRule game = new GameServerRule();

    @BeforeClass
    public static void useTestEnv() {
        System.setProperty("raise_chicken.testEnv", "true");
    }

    /** Records what the app's response parsing hands a caller. */
    private static class Recorder extends RequestBuilder.ResponseCallback<JSONObject> {
        final List<String> events = new ArrayList<>();

        Recorder() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject model) {
            events.add("success " + model);
        }

        @Override
        public void onError(String errMsg) {
            events.add("error " + errMsg);
        }

        @Override
        public void onError(int code, String responseString) {
            events.add("error " + code);
        }

        @Override
        public void onFinish(boolean isSuccess) {
            events.add("finish " + isSuccess);
        }
    }

    /** Parses a body as a response to a sent request (send() primes the callback with its keys). */
    private static List<String> parse(String body) throws Exception {
        Recorder recorder = new Recorder();
        Method prime = RequestBuilder.ResponseCallback.class.getDeclaredMethod("setRequestBody",
                boolean.class, String.class, JSONObject.class, String.class, String.class);
        prime.setAccessible(true);
        prime.invoke(recorder, true, "http://main-staging.example/v1/x", null, null, null);
        recorder.onResponse(new JSONObject(body));
        return recorder.events;
    }

    @Test
    public void statusZeroHandsOnTheModel() throws Exception {
        assertEquals("[success {\"coin\":5}, finish true]", parse("{\"status\":0,\"model\":{\"coin\":5}}").toString());
        assertEquals("[success null, finish true]", parse("{\"status\":0,\"model\":\"null\"}").toString());
    }

    @Test
    public void nonZeroStatusReportsTheMessage() throws Exception {
        assertEquals("[error a, finish false]", parse("{\"status\":1,\"msg\":\"a\",\"message\":\"b\"}").toString());
        assertEquals("[error b, finish false]", parse("{\"status\":1,\"message\":\"b\"}").toString());
        assertEquals("[error e, finish false]", parse("{\"statuscode\":2,\"error\":\"e\",\"status\":0}").toString());
        // a non-zero statuscode without an error field fails with an empty message
        assertEquals("[error , finish false]", parse("{\"statuscode\":2}").toString());
    }

    private static List<String> get(String path) throws Exception {
        Recorder recorder = new Recorder();
        RequestBuilder.getRequest(null, path).send(recorder);
        for (int i = 0; i < 100 && recorder.events.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return recorder.events;
    }

    @Test
    public void getReachesTheServerOnTheDefaultBase() throws Exception {
        List<String> user = get("getuser");
        assertTrue(user.toString(), user.get(0).startsWith("success {"));
        assertEquals("finish true", user.get(1));
        List<String> missing = get("nothere");
        assertEquals("error 404", missing.get(0));
        assertEquals("finish false", missing.get(1));
    }

    @Test
    public void transportErrorAndInvalidUrl() {
        Recorder recorder = new Recorder();
        recorder.onErrorResponse(new net.gardanex.NetworkError());
        assertEquals("[error null, finish false]", recorder.events.toString());
        // an invalid url returns without calling the callback
        Recorder unsent = new Recorder();
        RequestBuilder.getRequest("not a url", " ").send(unsent);
        assertTrue(unsent.events.isEmpty());
    }
}
