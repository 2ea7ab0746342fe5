package risk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The risk check answers "not passed" (0) while the ads SDK has no host config secret to sign the
 * report with.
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
}
