package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util3.AppInitializer2;

/**
 * The phone check that the risk control starts: when no verification token can be had (its
 * server address is a hidden string) the caller is told, instead of the flow just stopping.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthTest {

    @Test
    public void noTokenEndsWithAnError() throws Exception {
        // the ads SDK has its context once the privacy terms are agreed, as the splash does
        AppInitializer2.initApp(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new CopyOnWriteArrayList<>();
        PhoneAuth.startAuth(activity, "risk", new AuthCallback() {
            @Override
            public void onSuccess(String info) {
                events.add("success");
            }

            @Override
            public void onFailure(String error) {
                events.add("failure");
            }

            @Override
            public void onError(String error) {
                events.add("error");
            }

            @Override
            public boolean onCancel() {
                return false;
            }

            @Override
            public boolean isRetryable() {
                return false;
            }
        });
        for (int i = 0; i < 250 && events.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[error]", events.toString());
    }
}
