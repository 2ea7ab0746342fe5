package app.device;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdProviderTest {

    /** The stored device id is made once and kept. */
    @Test
    public void storedIdIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        String first = DeviceIdProvider.getDeviceId(context);
        assertEquals(24, first.length());
        assertEquals(first, DeviceIdProvider.getDeviceId(context));
    }

    /** Without an OAID the fallback id is answered. */
    @Test
    public void missingOaidGivesFallback() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("ffffffffffffffffffffffff", DeviceIdProvider.getOaid(context));
    }
}
