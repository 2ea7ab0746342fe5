package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginManagerTest {

    /** Payment through the auth service: without a payment app the order stays unpaid. */
    @Test
    public void paymentAnswersUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        JSONObject order = new JSONObject().put("orderInfo", "order=1");
        new ThirdPartyLoginManager().authorizeWithParams(activity, "alipay", order, null,
                (success, code, msg) -> results.add(success));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }

    /** Binding with no platform is refused before anything is fetched. */
    @Test
    public void bindingWithoutPlatformIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        new ThirdPartyLoginManager().authorizeWithCallback(activity, "", (success, msg) -> messages.add(success + ":" + msg));

        assertEquals("false:请输入绑定平台", messages.get(0));
    }

    /** Alipay binding tells its caller how it ended (here: no SDK info before login). */
    @Test
    public void alipayLoginAnswersItsCaller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> messages = new ArrayList<>();
        new ThirdPartyLoginManager().loginWithAlipay(activity, (success, msg) -> messages.add(success + ":" + msg));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, messages.size());
        assertTrue(messages.get(0).startsWith("false:"));
    }
}
